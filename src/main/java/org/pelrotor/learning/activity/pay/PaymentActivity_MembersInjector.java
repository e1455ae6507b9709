/*
 * Fills a PaymentActivity's injected fields in two steps: the injector passed in for its supertype
 * runs first, then mPresenter is assigned from the provider, so the presenter field is always set
 * last.
 */
package org.pelrotor.learning.activity.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final MembersInjector<PaymentActivity> supertypeInjector;
  private final Provider<PaymentPresenter> mPresenterProvider;

  public PaymentActivity_MembersInjector(
      MembersInjector<PaymentActivity> supertypeInjector,
      Provider<PaymentPresenter> mPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored here
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so each call assigns whatever instance the provider
    // returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PaymentActivity> create(
      MembersInjector<PaymentActivity> supertypeInjector,
      Provider<PaymentPresenter> mPresenterProvider) {
    return new PaymentActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
