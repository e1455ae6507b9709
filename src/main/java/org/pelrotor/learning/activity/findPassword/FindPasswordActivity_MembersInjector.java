/*
 * Assigns the injected fields of a FindPasswordActivity. The constructor or create stores an
 * injector for the verify-code base class and a presenter provider, and injectMembers applies
 * both, base first, to the given activity.
 */
package org.pelrotor.learning.activity.findPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;

/**
 * Injects BaseVerifyCodeActivity's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class FindPasswordActivity_MembersInjector
    implements MembersInjector<FindPasswordActivity> {
  /**
   * Typed on BaseVerifyCodeActivity with the contract's presenter, which FindPasswordActivity must
   * be assignable to for the call below to compile.
   */
  private final MembersInjector<BaseVerifyCodeActivity<FindPasswordContract.Presenter>>
      supertypeInjector;
  /**
   * Its get() is called once per injectMembers call; scoping in the component decides whether that
   * means a new or a shared presenter.
   */
  private final Provider<FindPasswordPresenter> mPresenterProvider;

  public FindPasswordActivity_MembersInjector(
      MembersInjector<BaseVerifyCodeActivity<FindPasswordContract.Presenter>> supertypeInjector,
      Provider<FindPasswordPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this throws, the presenter line below never runs and mPresenter stays unset.
    supertypeInjector.injectMembers(instance);
    // Writes the field directly, so mPresenter cannot be private in FindPasswordActivity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FindPasswordActivity> create(
      MembersInjector<BaseVerifyCodeActivity<FindPasswordContract.Presenter>> supertypeInjector,
      Provider<FindPasswordPresenter> mPresenterProvider) {
    return new FindPasswordActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
