/*
 * Injects a ThirdLoginBoundPhoneActivity in place: the supertype injector handles inherited
 * members, then the presenter provider supplies mPresenter, and both collaborators are fixed when
 * the injector is built.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class ThirdLoginBoundPhoneActivity_MembersInjector
    implements MembersInjector<ThirdLoginBoundPhoneActivity> {
  private final MembersInjector<ThirdLoginBoundPhoneActivity> supertypeInjector;
  private final Provider<ThirdLoginBoundPhonePresenter> mPresenterProvider;

  public ThirdLoginBoundPhoneActivity_MembersInjector(
      MembersInjector<ThirdLoginBoundPhoneActivity> supertypeInjector,
      Provider<ThirdLoginBoundPhonePresenter> mPresenterProvider) {
    // Assertions run only with Java assertions enabled, so a null injector or provider is not
    // rejected here in a normal build and would fail at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ThirdLoginBoundPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This order puts anything the supertype step sets in place before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ThirdLoginBoundPhoneActivity> create(
      MembersInjector<ThirdLoginBoundPhoneActivity> supertypeInjector,
      Provider<ThirdLoginBoundPhonePresenter> mPresenterProvider) {
    return new ThirdLoginBoundPhoneActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
