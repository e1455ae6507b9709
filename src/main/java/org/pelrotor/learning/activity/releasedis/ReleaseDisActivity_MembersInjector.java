/*
 * Injects ReleaseDisActivity by first running the injector for its BaseActivity part, then setting
 * releaseDisPresenter from the provider.
 */
package org.pelrotor.learning.activity.releasedis;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class ReleaseDisActivity_MembersInjector
    implements MembersInjector<ReleaseDisActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ReleaseDisPresenter> releaseDisPresenterProvider;

  public ReleaseDisActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReleaseDisPresenter> releaseDisPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert releaseDisPresenterProvider != null;
    this.releaseDisPresenterProvider = releaseDisPresenterProvider;
  }

  @Override
  public void injectMembers(ReleaseDisActivity instance) {
    // A null instance is rejected up front, so no injector runs on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so BaseActivity's members are in place before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so injecting twice can give two different presenters,
    // depending on the provider.
    instance.releaseDisPresenter = releaseDisPresenterProvider.get();
  }

  public static MembersInjector<ReleaseDisActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReleaseDisPresenter> releaseDisPresenterProvider) {
    return new ReleaseDisActivity_MembersInjector(supertypeInjector, releaseDisPresenterProvider);
  }
}
