/*
 * Injects a CommunityFragment. After a null check, the stored supertype injector is applied to the
 * same instance, and then mPresenter receives a CommunityPresenter obtained from
 * mPresenterProvider. The two injectors form a chain in which this class sets only mPresenter.
 */
package org.pelrotor.learning.fragment.community;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final MembersInjector<CommunityFragment> supertypeInjector;
  private final Provider<CommunityPresenter> mPresenterProvider;

  public CommunityFragment_MembersInjector(
      MembersInjector<CommunityFragment> supertypeInjector,
      Provider<CommunityPresenter> mPresenterProvider) {
    // Java assert statements are skipped unless assertions are enabled, so in that case nothing
    // here rejects a null collaborator.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called again on each injection; whether it returns a new or a shared presenter is
    // up to the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CommunityFragment> create(
      MembersInjector<CommunityFragment> supertypeInjector,
      Provider<CommunityPresenter> mPresenterProvider) {
    return new CommunityFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
