/*
 * Completes an UnBoundEmailActivity when its component calls injectMembers. Fields declared by
 * BaseVerifyCodeActivity are set through the supertype injector, then mPresenter takes the value
 * from the UnBoundEmailPresenter provider. The component builds the injector with create, passing
 * those same two dependencies.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;

/**
 * Injects BaseVerifyCodeActivity's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class UnBoundEmailActivity_MembersInjector
    implements MembersInjector<UnBoundEmailActivity> {
  /**
   * Handles only BaseVerifyCodeActivity's members, parameterized by the UnBoundEmail contract's
   * Presenter.
   */
  private final MembersInjector<BaseVerifyCodeActivity<UnBoundEmailContract.Presenter>>
      supertypeInjector;
  private final Provider<UnBoundEmailPresenter> mPresenterProvider;

  /**
   * Stores both dependencies without calling either of them.
   */
  public UnBoundEmailActivity_MembersInjector(
      MembersInjector<BaseVerifyCodeActivity<UnBoundEmailContract.Presenter>> supertypeInjector,
      Provider<UnBoundEmailPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UnBoundEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; its scope decides whether screens share a
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<UnBoundEmailActivity> create(
      MembersInjector<BaseVerifyCodeActivity<UnBoundEmailContract.Presenter>> supertypeInjector,
      Provider<UnBoundEmailPresenter> mPresenterProvider) {
    return new UnBoundEmailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
