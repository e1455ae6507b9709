/*
 * Serves FunnyArtDetailsModule's view through the Factory interface, calling provideView again on
 * each get() instead of storing the result.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import dagger.internal.Factory;

/**
 * Supplies FunnyArtDetailsModule's view to the presenter factory; a null view throws here instead
 * of reaching the presenter.
 */
public final class FunnyArtDetailsModule_ProvideViewFactory
    implements Factory<FunnyArtDetailsContract.View> {
  private final FunnyArtDetailsModule module;

  public FunnyArtDetailsModule_ProvideViewFactory(FunnyArtDetailsModule module) {
    // Only evaluated with assertions enabled; otherwise a null module fails with a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FunnyArtDetailsContract.View get() {
    FunnyArtDetailsContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Creates the same factory as the constructor does.
   */
  public static Factory<FunnyArtDetailsContract.View> create(FunnyArtDetailsModule module) {
    return new FunnyArtDetailsModule_ProvideViewFactory(module);
  }
}
