package org.pelrotor.learning.activity.pay;

import dagger.internal.Factory;

/**
 * Supplies PaymentModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class PaymentModule_ProvideViewFactory implements Factory<PaymentContract.View> {
  private final PaymentModule module;

  public PaymentModule_ProvideViewFactory(PaymentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentContract.View get() {
    PaymentContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PaymentContract.View> create(PaymentModule module) {
    return new PaymentModule_ProvideViewFactory(module);
  }
}
