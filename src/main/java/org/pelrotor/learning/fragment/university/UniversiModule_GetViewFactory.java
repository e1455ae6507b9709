/*
 * Provides the view by asking the module on every get. A null from the module becomes a
 * NullPointerException, so no null view reaches the presenter through this factory.
 */
package org.pelrotor.learning.fragment.university;

import dagger.internal.Factory;

public final class UniversiModule_GetViewFactory implements Factory<UniversityContract.View> {
  private final UniversiModule module;

  public UniversiModule_GetViewFactory(UniversiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UniversityContract.View get() {
    UniversityContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UniversityContract.View> create(UniversiModule module) {
    return new UniversiModule_GetViewFactory(module);
  }
}
