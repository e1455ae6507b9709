/*
 * Sets up a ModifyPasswordActivity once its component calls injectMembers.
 * BaseVerifyCodeActivity's injected fields go through the supertype injector first, and then
 * mPresenter is taken from the ModifyPasswordPresenter provider. create is the static entry the
 * component uses with those same two arguments.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;

/**
 * Injects BaseVerifyCodeActivity's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class ModifyPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPasswordActivity> {
  private final MembersInjector<BaseVerifyCodeActivity<ModifyPasswordContract.Presenter>>
      supertypeInjector;
  private final Provider<ModifyPasswordPresenter> mPresenterProvider;

  /**
   * Both arguments are only stored here; no provider is called until injectMembers runs.
   */
  public ModifyPasswordActivity_MembersInjector(
      MembersInjector<BaseVerifyCodeActivity<ModifyPasswordContract.Presenter>> supertypeInjector,
      Provider<ModifyPasswordPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on every injection. Calling injectMembers twice on one screen replaces its
    // presenter with whatever the provider hands out the second time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      MembersInjector<BaseVerifyCodeActivity<ModifyPasswordContract.Presenter>> supertypeInjector,
      Provider<ModifyPasswordPresenter> mPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
