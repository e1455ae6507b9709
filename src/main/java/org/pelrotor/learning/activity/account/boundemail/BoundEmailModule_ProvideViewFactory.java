package org.pelrotor.learning.activity.account.boundemail;

import dagger.internal.Factory;

/**
 * Supplies BoundEmailModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class BoundEmailModule_ProvideViewFactory implements Factory<BoundEmailContract.View> {
  private final BoundEmailModule module;

  public BoundEmailModule_ProvideViewFactory(BoundEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BoundEmailContract.View get() {
    BoundEmailContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BoundEmailContract.View> create(BoundEmailModule module) {
    return new BoundEmailModule_ProvideViewFactory(module);
  }
}
