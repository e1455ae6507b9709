/*
 * Sets up a CourseHomePageEvaluationFragment: the caller-supplied supertype injector runs on it
 * first, then mPresenter is filled from a Provider of CourseHomePageEvaluationPresenter. The
 * injector holds no other state, so one instance can inject many fragments.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CourseHomePageEvaluationFragment_MembersInjector
    implements MembersInjector<CourseHomePageEvaluationFragment> {
  private final MembersInjector<CourseHomePageEvaluationFragment> supertypeInjector;
  private final Provider<CourseHomePageEvaluationPresenter> mPresenterProvider;

  public CourseHomePageEvaluationFragment_MembersInjector(
      MembersInjector<CourseHomePageEvaluationFragment> supertypeInjector,
      Provider<CourseHomePageEvaluationPresenter> mPresenterProvider) {
    // With assertions disabled, these checks do nothing and a null collaborator is accepted
    // silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseHomePageEvaluationFragment instance) {
    if (instance == null) {
      // Unlike the constructor's asserts, this explicit check throws whether or not assertions are
      // enabled.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new provider lookup happens on each call; if the supertype injector above threw, this line
    // is never reached.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseHomePageEvaluationFragment> create(
      MembersInjector<CourseHomePageEvaluationFragment> supertypeInjector,
      Provider<CourseHomePageEvaluationPresenter> mPresenterProvider) {
    return new CourseHomePageEvaluationFragment_MembersInjector(
        supertypeInjector, mPresenterProvider);
  }
}
