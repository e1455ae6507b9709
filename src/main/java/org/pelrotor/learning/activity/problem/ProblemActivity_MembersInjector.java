/*
 * Fills the injectable fields of a ProblemActivity: first whatever the BaseActivity injector sets,
 * then problemPresenter from its provider. The supertype step runs first so base-class fields are
 * in place before the subclass field, and a null activity is rejected before either step.
 */
package org.pelrotor.learning.activity.problem;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProblemPresenter> problemPresenterProvider;

  public ProblemActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProblemPresenter> problemPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert problemPresenterProvider != null;
    this.problemPresenterProvider = problemPresenterProvider;
  }

  @Override
  public void injectMembers(ProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so with an unscoped provider each activity gets a new
    // presenter.
    instance.problemPresenter = problemPresenterProvider.get();
  }

  public static MembersInjector<ProblemActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProblemPresenter> problemPresenterProvider) {
    return new ProblemActivity_MembersInjector(supertypeInjector, problemPresenterProvider);
  }
}
