/*
 * Supplies MineBuyContract.View by asking the module on every get and throwing if the module holds
 * null.
 */
package org.pelrotor.learning.fragment.minebuy;

import dagger.internal.Factory;

public final class MineBuyModule_GetViewFactory implements Factory<MineBuyContract.View> {
  private final MineBuyModule module;

  public MineBuyModule_GetViewFactory(MineBuyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineBuyContract.View get() {
    MineBuyContract.View provided = module.getView();
    // A null view therefore surfaces when the presenter is first created, not when the module is
    // built.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MineBuyContract.View> create(MineBuyModule module) {
    return new MineBuyModule_GetViewFactory(module);
  }
}
