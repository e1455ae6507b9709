/*
 * Adapts SummersModule.getView to a Dagger Factory. Each get asks the module again and throws
 * NullPointerException if it returns null, which happens when the module was built with a null
 * view.
 */
package org.pelrotor.learning.activity.summeractivity;

import dagger.internal.Factory;

public final class SummersModule_GetViewFactory implements Factory<SummersContract.View> {
  private final SummersModule module;

  public SummersModule_GetViewFactory(SummersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SummersContract.View get() {
    SummersContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SummersContract.View> create(SummersModule module) {
    return new SummersModule_GetViewFactory(module);
  }
}
