/*
 * Fills a LiveListFragment's mPresenter. Each injectMembers call checks for null, applies the
 * supertype injector to the fragment, and then assigns a LiveListPresenter drawn from the
 * provider.
 */
package org.pelrotor.learning.fragment.live;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final MembersInjector<LiveListFragment> supertypeInjector;
  private final Provider<LiveListPresenter> mPresenterProvider;

  public LiveListFragment_MembersInjector(
      MembersInjector<LiveListFragment> supertypeInjector,
      Provider<LiveListPresenter> mPresenterProvider) {
    // Without enabled assertions this line is skipped, so a null provider would surface only as a
    // NullPointerException when injectMembers calls get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This order makes mPresenter the last field written; an exception here leaves it unassigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LiveListFragment> create(
      MembersInjector<LiveListFragment> supertypeInjector,
      Provider<LiveListPresenter> mPresenterProvider) {
    // Only wraps the constructor and returns the injector typed as MembersInjector.
    return new LiveListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
