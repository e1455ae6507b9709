/*
 * Sets LiveDetailActivity's presenter after letting the supplied supertype injector handle
 * inherited members.
 */
package org.pelrotor.learning.activity.live.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class LiveDetailActivity_MembersInjector
    implements MembersInjector<LiveDetailActivity> {
  /**
   * Injects what is declared above LiveDetailActivity; it is kept so that this step precedes the
   * mPresenter write.
   */
  private final MembersInjector<LiveDetailActivity> supertypeInjector;
  private final Provider<LiveDetailPresenter> mPresenterProvider;

  public LiveDetailActivity_MembersInjector(
      MembersInjector<LiveDetailActivity> supertypeInjector,
      Provider<LiveDetailPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveDetailActivity instance) {
    // The null check comes before any delegation, so neither the supertype injector nor the
    // provider is touched for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LiveDetailActivity> create(
      MembersInjector<LiveDetailActivity> supertypeInjector,
      Provider<LiveDetailPresenter> mPresenterProvider) {
    // Does the same as the constructor, including its assert checks.
    return new LiveDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
