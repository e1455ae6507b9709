/*
 * Adapts DisCoverModule.getView into a Factory, calling the module on every get and turning a null
 * view into a NullPointerException. The module stores whatever it was built with, so a null passed
 * there fails only here, when the presenter is created.
 */
package org.pelrotor.learning.fragment.discover;

import dagger.internal.Factory;

public final class DisCoverModule_GetViewFactory implements Factory<DisCoverContract.View> {
  private final DisCoverModule module;

  public DisCoverModule_GetViewFactory(DisCoverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DisCoverContract.View get() {
    DisCoverContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DisCoverContract.View> create(DisCoverModule module) {
    return new DisCoverModule_GetViewFactory(module);
  }
}
