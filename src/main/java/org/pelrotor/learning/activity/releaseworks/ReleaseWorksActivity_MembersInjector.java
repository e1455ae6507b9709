/*
 * Fills a ReleaseWorksActivity's injected fields. injectMembers first lets the supertype injector
 * handle LTBaseActivity's members, then sets releaseWorksPresenter from the provider. The
 * component builds this injector through create, passing a no-op supertype injector and the
 * presenter provider.
 */
package org.pelrotor.learning.activity.releaseworks;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseActivity;

public final class ReleaseWorksActivity_MembersInjector implements MembersInjector<ReleaseWorksActivity> {
  private final MembersInjector<LTBaseActivity<ReleaseWorksContract.Presenter>> supertypeInjector;
  private final Provider<ReleaseWorksPresenter> releaseWorksPresenterProvider;

  public ReleaseWorksActivity_MembersInjector(
      MembersInjector<LTBaseActivity<ReleaseWorksContract.Presenter>> supertypeInjector,
      Provider<ReleaseWorksPresenter> releaseWorksPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert releaseWorksPresenterProvider != null;
    this.releaseWorksPresenterProvider = releaseWorksPresenterProvider;
  }

  @Override
  public void injectMembers(ReleaseWorksActivity instance) {
    // A null activity is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the presenter field is set, so base-class members are in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.releaseWorksPresenter = releaseWorksPresenterProvider.get();
  }

  public static MembersInjector<ReleaseWorksActivity> create(
      MembersInjector<LTBaseActivity<ReleaseWorksContract.Presenter>> supertypeInjector,
      Provider<ReleaseWorksPresenter> releaseWorksPresenterProvider) {
    return new ReleaseWorksActivity_MembersInjector(supertypeInjector, releaseWorksPresenterProvider);
  }
}
