package org.pelrotor.learning.activity.exchangevipcard;

import dagger.internal.Factory;

/**
 * Supplies ExchangeModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class ExchangeModule_ProvideViewFactory implements Factory<ExchangeContract.View> {
  private final ExchangeModule module;

  public ExchangeModule_ProvideViewFactory(ExchangeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeContract.View get() {
    ExchangeContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExchangeContract.View> create(ExchangeModule module) {
    return new ExchangeModule_ProvideViewFactory(module);
  }
}
