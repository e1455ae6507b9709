package org.pelrotor.learning.activity.vipcard;

import dagger.internal.Factory;

/**
 * Supplies VIPCardModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class VIPCardModule_ProvideViewFactory implements Factory<VIPCardContract.View> {
  private final VIPCardModule module;

  public VIPCardModule_ProvideViewFactory(VIPCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VIPCardContract.View get() {
    VIPCardContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VIPCardContract.View> create(VIPCardModule module) {
    return new VIPCardModule_ProvideViewFactory(module);
  }
}
