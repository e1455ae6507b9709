/*
 * Completes a ModifyEmailActivity when its component calls injectMembers. The fields inherited
 * from BaseVerifyCodeActivity are set first through the supertype injector, then mPresenter from
 * the ModifyEmailPresenter provider. The static create builds this injector from those two parts.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;

/**
 * Injects BaseVerifyCodeActivity's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class ModifyEmailActivity_MembersInjector
    implements MembersInjector<ModifyEmailActivity> {
  /**
   * Covers only the members BaseVerifyCodeActivity declares, typed with the ModifyEmail contract's
   * Presenter.
   */
  private final MembersInjector<BaseVerifyCodeActivity<ModifyEmailContract.Presenter>>
      supertypeInjector;
  private final Provider<ModifyEmailPresenter> mPresenterProvider;

  public ModifyEmailActivity_MembersInjector(
      MembersInjector<BaseVerifyCodeActivity<ModifyEmailContract.Presenter>> supertypeInjector,
      Provider<ModifyEmailPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before mPresenter is assigned, so if it throws the presenter stays unset.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ModifyEmailActivity> create(
      MembersInjector<BaseVerifyCodeActivity<ModifyEmailContract.Presenter>> supertypeInjector,
      Provider<ModifyEmailPresenter> mPresenterProvider) {
    return new ModifyEmailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
