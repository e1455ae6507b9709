package org.pelrotor.learning.fragment.funnyArt;

import dagger.internal.Factory;

/**
 * Supplies FunnyArtListModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class FunnyArtListModule_ProvideViewFactory
    implements Factory<FunnyArtListContract.View> {
  private final FunnyArtListModule module;

  public FunnyArtListModule_ProvideViewFactory(FunnyArtListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FunnyArtListContract.View get() {
    FunnyArtListContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FunnyArtListContract.View> create(FunnyArtListModule module) {
    return new FunnyArtListModule_ProvideViewFactory(module);
  }
}
