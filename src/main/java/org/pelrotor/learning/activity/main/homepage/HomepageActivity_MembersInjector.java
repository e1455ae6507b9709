/*
 * Wires a HomepageActivity: inherited members through the supertype injector, then mPresenter from
 * the HomepagePresenter provider.
 */
package org.pelrotor.learning.activity.main.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class HomepageActivity_MembersInjector implements MembersInjector<HomepageActivity> {
  private final MembersInjector<HomepageActivity> supertypeInjector;
  /**
   * Only held here; get() is deferred until injectMembers.
   */
  private final Provider<HomepagePresenter> mPresenterProvider;

  public HomepageActivity_MembersInjector(
      MembersInjector<HomepageActivity> supertypeInjector,
      Provider<HomepagePresenter> mPresenterProvider) {
    // Assertions are off by default in Java, so a null argument usually passes here and surfaces
    // in injectMembers instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomepageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Plain field assignment, so HomepageActivity.mPresenter cannot be private; a second injection
    // overwrites it with another get() result.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HomepageActivity> create(
      MembersInjector<HomepageActivity> supertypeInjector,
      Provider<HomepagePresenter> mPresenterProvider) {
    return new HomepageActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
