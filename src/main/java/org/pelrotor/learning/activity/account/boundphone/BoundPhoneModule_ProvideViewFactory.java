package org.pelrotor.learning.activity.account.boundphone;

import dagger.internal.Factory;

/**
 * Supplies BoundPhoneModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class BoundPhoneModule_ProvideViewFactory implements Factory<BoundPhoneContract.View> {
  private final BoundPhoneModule module;

  public BoundPhoneModule_ProvideViewFactory(BoundPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BoundPhoneContract.View get() {
    BoundPhoneContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BoundPhoneContract.View> create(BoundPhoneModule module) {
    return new BoundPhoneModule_ProvideViewFactory(module);
  }
}
