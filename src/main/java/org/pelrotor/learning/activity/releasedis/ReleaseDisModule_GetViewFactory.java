/*
 * Factory that asks ReleaseDisModule for the view on each get.
 */
package org.pelrotor.learning.activity.releasedis;

import dagger.internal.Factory;

public final class ReleaseDisModule_GetViewFactory implements Factory<ReleaseDisContract.View> {
  private final ReleaseDisModule module;

  public ReleaseDisModule_GetViewFactory(ReleaseDisModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReleaseDisContract.View get() {
    ReleaseDisContract.View provided = module.getView();
    // A module built with a null view fails here with NullPointerException when the presenter is
    // created, not when the module is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReleaseDisContract.View> create(ReleaseDisModule module) {
    return new ReleaseDisModule_GetViewFactory(module);
  }
}
