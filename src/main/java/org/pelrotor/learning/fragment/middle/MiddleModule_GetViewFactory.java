/*
 * Supplies MiddleContract.View by calling the module's getView on each get and rejecting a null
 * result.
 */
package org.pelrotor.learning.fragment.middle;

import dagger.internal.Factory;

public final class MiddleModule_GetViewFactory
    implements Factory<MiddleContract.View> {
  private final MiddleModule module;

  public MiddleModule_GetViewFactory(MiddleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MiddleContract.View get() {
    MiddleContract.View provided = module.getView();
    // The module stores whatever view it was given, so a module built with null fails here on
    // first use, not at construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MiddleContract.View> create(MiddleModule module) {
    return new MiddleModule_GetViewFactory(module);
  }
}
