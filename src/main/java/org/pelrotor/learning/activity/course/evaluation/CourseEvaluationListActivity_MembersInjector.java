/*
 * Injects a CourseEvaluationListActivity: the supertype injector passed at construction fills
 * inherited members, then mPresenter is taken from the presenter provider. The injector keeps no
 * state beyond these two references.
 */
package org.pelrotor.learning.activity.course.evaluation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CourseEvaluationListActivity_MembersInjector
    implements MembersInjector<CourseEvaluationListActivity> {
  /**
   * Typed on CourseEvaluationListActivity itself, so it receives the instance as that type, not
   * only as a superclass.
   */
  private final MembersInjector<CourseEvaluationListActivity> supertypeInjector;
  private final Provider<CourseEvaluationListPresenter> mPresenterProvider;

  public CourseEvaluationListActivity_MembersInjector(
      MembersInjector<CourseEvaluationListActivity> supertypeInjector,
      Provider<CourseEvaluationListPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseEvaluationListActivity instance) {
    // A null instance is rejected before either collaborator is touched, so no partial injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment requires mPresenter to be accessible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseEvaluationListActivity> create(
      MembersInjector<CourseEvaluationListActivity> supertypeInjector,
      Provider<CourseEvaluationListPresenter> mPresenterProvider) {
    return new CourseEvaluationListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
