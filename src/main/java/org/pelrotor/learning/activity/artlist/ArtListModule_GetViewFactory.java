/*
 * Supplies ArtListContract.View by calling module.getView on every get. A null result throws
 * NullPointerException instead of being injected.
 */
package org.pelrotor.learning.activity.artlist;

import dagger.internal.Factory;

public final class ArtListModule_GetViewFactory implements Factory<ArtListContract.View> {
  private final ArtListModule module;

  public ArtListModule_GetViewFactory(ArtListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArtListContract.View get() {
    ArtListContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ArtListContract.View> create(ArtListModule module) {
    return new ArtListModule_GetViewFactory(module);
  }
}
