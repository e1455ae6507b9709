/*
 * Injects a FunnyArtListFragment in a fixed order: the supertype injector first, then a direct
 * assignment of mPresenter from a FunnyArtListPresenter provider. Both dependencies are taken at
 * construction and never replaced.
 */
package org.pelrotor.learning.fragment.funnyArt;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class FunnyArtListFragment_MembersInjector
    implements MembersInjector<FunnyArtListFragment> {
  private final MembersInjector<FunnyArtListFragment> supertypeInjector;
  private final Provider<FunnyArtListPresenter> mPresenterProvider;

  public FunnyArtListFragment_MembersInjector(
      MembersInjector<FunnyArtListFragment> supertypeInjector,
      Provider<FunnyArtListPresenter> mPresenterProvider) {
    // assert only guards against null when assertions are turned on; otherwise the null is stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FunnyArtListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // An exception from the supertype injector propagates out before mPresenter is touched.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FunnyArtListFragment> create(
      MembersInjector<FunnyArtListFragment> supertypeInjector,
      Provider<FunnyArtListPresenter> mPresenterProvider) {
    // Equivalent to calling the constructor, with the result exposed only through the
    // MembersInjector interface.
    return new FunnyArtListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
