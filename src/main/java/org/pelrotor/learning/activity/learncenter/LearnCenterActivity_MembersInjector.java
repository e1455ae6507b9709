/*
 * Fills a LearnCenterActivity's injectable fields: first whatever the BaseActivity injector sets,
 * then learnCenterPresenter from the provider. DaggerLearnCenterConponent builds it through create
 * and calls injectMembers from its inject method.
 */
package org.pelrotor.learning.activity.learncenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class LearnCenterActivity_MembersInjector
    implements MembersInjector<LearnCenterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LearnCenterPresenter> learnCenterPresenterProvider;

  public LearnCenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LearnCenterPresenter> learnCenterPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert learnCenterPresenterProvider != null;
    this.learnCenterPresenterProvider = learnCenterPresenterProvider;
  }

  @Override
  public void injectMembers(LearnCenterActivity instance) {
    // A null activity fails at once with NullPointerException instead of inside a supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider for a presenter; whether that is a new instance depends on the
    // provider.
    instance.learnCenterPresenter = learnCenterPresenterProvider.get();
  }

  public static MembersInjector<LearnCenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LearnCenterPresenter> learnCenterPresenterProvider) {
    return new LearnCenterActivity_MembersInjector(supertypeInjector, learnCenterPresenterProvider);
  }
}
