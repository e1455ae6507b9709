/*
 * Injects a HomeFragment by first applying the supertype injector and then storing a HomePresenter
 * from mPresenterProvider in the fragment's mPresenter field. The class keeps only these two final
 * references.
 */
package org.pelrotor.learning.fragment.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<HomeFragment> supertypeInjector;
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<HomeFragment> supertypeInjector,
      Provider<HomePresenter> mPresenterProvider) {
    // An assert catches a null only when assertions are on; otherwise a null is caught later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step runs before the presenter assignment; if it fails, mPresenter is never
    // set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<HomeFragment> supertypeInjector,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
