package org.pelrotor.learning.activity.releaseworks;

import dagger.internal.Factory;

/**
 * Supplies ReleaseWorksModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class ReleaseWorksModule_ProvideViewFactory
    implements Factory<ReleaseWorksContract.View> {
  private final ReleaseWorksModule module;

  public ReleaseWorksModule_ProvideViewFactory(ReleaseWorksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReleaseWorksContract.View get() {
    ReleaseWorksContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReleaseWorksContract.View> create(ReleaseWorksModule module) {
    return new ReleaseWorksModule_ProvideViewFactory(module);
  }
}
