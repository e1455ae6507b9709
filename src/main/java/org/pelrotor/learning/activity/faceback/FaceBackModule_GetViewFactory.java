/*
 * Adapts FaceBackModule's getView to the Factory interface, so the component can pass it around as
 * a provider of the view.
 */
package org.pelrotor.learning.activity.faceback;

import dagger.internal.Factory;

public final class FaceBackModule_GetViewFactory
    implements Factory<FaceBackContract.View> {
  private final FaceBackModule module;

  public FaceBackModule_GetViewFactory(FaceBackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FaceBackContract.View get() {
    FaceBackContract.View provided = module.getView();
    // A null view from the module fails here, before it can reach the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each get call on the returned factory calls getView again; nothing is cached.
   */
  public static Factory<FaceBackContract.View> create(FaceBackModule module) {

    return new FaceBackModule_GetViewFactory(module);
  }
}
