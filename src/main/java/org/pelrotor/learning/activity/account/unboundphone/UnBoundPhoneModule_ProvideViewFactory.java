/*
 * Hands out the view held by a UnBoundPhoneModule whenever get() is called, asking the module
 * again on each call; this class keeps no cached copy.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import dagger.internal.Factory;

/**
 * Supplies UnBoundPhoneModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class UnBoundPhoneModule_ProvideViewFactory
    implements Factory<UnBoundPhoneContract.View> {
  private final UnBoundPhoneModule module;

  public UnBoundPhoneModule_ProvideViewFactory(UnBoundPhoneModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UnBoundPhoneContract.View get() {
    UnBoundPhoneContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<UnBoundPhoneContract.View> create(UnBoundPhoneModule module) {
    return new UnBoundPhoneModule_ProvideViewFactory(module);
  }
}
