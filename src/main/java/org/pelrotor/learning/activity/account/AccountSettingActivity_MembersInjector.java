/*
 * Fills in an AccountSettingActivity's injected fields when the screen's component calls
 * injectMembers. The LTBaseActivity fields go through the supertype injector, then the screen's
 * own presenter is set. create is the factory the component uses to build this injector from the
 * two it receives.
 */
package org.pelrotor.learning.activity.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseActivity;

/**
 * Injects LTBaseActivity's members first, then sets mPresenter from its provider; a null instance
 * throws.
 */
public final class AccountSettingActivity_MembersInjector
    implements MembersInjector<AccountSettingActivity> {
  private final MembersInjector<LTBaseActivity<AccountSettingContract.Presenter>> supertypeInjector;
  private final Provider<AccountSettingPresenter> mPresenterProvider;

  public AccountSettingActivity_MembersInjector(
      MembersInjector<LTBaseActivity<AccountSettingContract.Presenter>> supertypeInjector,
      Provider<AccountSettingPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are filled before mPresenter, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injection takes a new value from the provider. Whether it is the same presenter each
    // time depends on the provider passed in.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AccountSettingActivity> create(
      MembersInjector<LTBaseActivity<AccountSettingContract.Presenter>> supertypeInjector,
      Provider<AccountSettingPresenter> mPresenterProvider) {
    return new AccountSettingActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
