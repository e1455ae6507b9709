package org.pelrotor.learning.fragment.pay.failed;

import dagger.internal.Factory;

/**
 * Supplies PayFailedModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class PayFailedModule_ProvideViewFactory implements Factory<PayFailedContract.View> {
  private final PayFailedModule module;

  public PayFailedModule_ProvideViewFactory(PayFailedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayFailedContract.View get() {
    PayFailedContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayFailedContract.View> create(PayFailedModule module) {
    return new PayFailedModule_ProvideViewFactory(module);
  }
}
