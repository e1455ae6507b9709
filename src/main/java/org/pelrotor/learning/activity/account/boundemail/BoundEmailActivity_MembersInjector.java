/*
 * Fills in a BoundEmailActivity's injected fields when the component calls injectMembers. The
 * fields declared in BaseVerifyCodeActivity go through the supertype injector, then mPresenter
 * comes from the BoundEmailPresenter provider. The create method is how the component builds the
 * injector from those two.
 */
package org.pelrotor.learning.activity.account.boundemail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;

/**
 * Injects BaseVerifyCodeActivity's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class BoundEmailActivity_MembersInjector
    implements MembersInjector<BoundEmailActivity> {
  /**
   * Typed on the base class with this screen's contract presenter, so it injects only the
   * inherited members, not the subclass's own.
   */
  private final MembersInjector<BaseVerifyCodeActivity<BoundEmailContract.Presenter>>
      supertypeInjector;
  private final Provider<BoundEmailPresenter> mPresenterProvider;

  public BoundEmailActivity_MembersInjector(
      MembersInjector<BaseVerifyCodeActivity<BoundEmailContract.Presenter>> supertypeInjector,
      Provider<BoundEmailPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BoundEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter is set, so the base-class fields are ready first. If it throws,
    // mPresenter stays unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BoundEmailActivity> create(
      MembersInjector<BaseVerifyCodeActivity<BoundEmailContract.Presenter>> supertypeInjector,
      Provider<BoundEmailPresenter> mPresenterProvider) {
    return new BoundEmailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
