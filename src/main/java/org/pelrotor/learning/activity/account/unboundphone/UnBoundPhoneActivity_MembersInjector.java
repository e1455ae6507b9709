/*
 * Sets up an UnBoundPhoneActivity by running its supertype injector and then assigning mPresenter,
 * a field this class writes directly, so it must be visible within the package.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class UnBoundPhoneActivity_MembersInjector
    implements MembersInjector<UnBoundPhoneActivity> {
  private final MembersInjector<UnBoundPhoneActivity> supertypeInjector;
  private final Provider<UnBoundPhonePresenter> mPresenterProvider;

  public UnBoundPhoneActivity_MembersInjector(
      MembersInjector<UnBoundPhoneActivity> supertypeInjector,
      Provider<UnBoundPhonePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // The provider is stored, not called; no presenter exists until injectMembers runs.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UnBoundPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider once, so injecting the same activity twice replaces
    // mPresenter with whatever the provider returns on that second call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<UnBoundPhoneActivity> create(
      MembersInjector<UnBoundPhoneActivity> supertypeInjector,
      Provider<UnBoundPhonePresenter> mPresenterProvider) {
    return new UnBoundPhoneActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
