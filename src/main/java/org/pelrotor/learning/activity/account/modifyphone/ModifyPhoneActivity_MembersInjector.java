/*
 * Completes a ModifyPhoneActivity during injection. injectMembers passes the screen to the
 * supertype injector for the fields declared in BaseVerifyCodeActivity. Afterwards it stores the
 * ModifyPhonePresenter provider's result in mPresenter. The component builds the injector through
 * create with both dependencies.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;

/**
 * Injects BaseVerifyCodeActivity's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class ModifyPhoneActivity_MembersInjector
    implements MembersInjector<ModifyPhoneActivity> {
  /**
   * Generic over the contract's Presenter type, matching the base class's type parameter for this
   * screen.
   */
  private final MembersInjector<BaseVerifyCodeActivity<ModifyPhoneContract.Presenter>>
      supertypeInjector;
  private final Provider<ModifyPhonePresenter> mPresenterProvider;

  public ModifyPhoneActivity_MembersInjector(
      MembersInjector<BaseVerifyCodeActivity<ModifyPhoneContract.Presenter>> supertypeInjector,
      Provider<ModifyPhonePresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check above keeps this call from receiving null, and the base fields are filled
    // before the presenter.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; its scope decides whether screens share a
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ModifyPhoneActivity> create(
      MembersInjector<BaseVerifyCodeActivity<ModifyPhoneContract.Presenter>> supertypeInjector,
      Provider<ModifyPhonePresenter> mPresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
