/*
 * Exposes ProblemModule.getView as a provider for the component. get asks the module on each call
 * and throws on null, so a module built with a null view fails when the presenter is created.
 */
package org.pelrotor.learning.activity.problem;

import dagger.internal.Factory;

public final class ProblemModule_GetViewFactory implements Factory<ProblemContract.View> {
  private final ProblemModule module;

  public ProblemModule_GetViewFactory(ProblemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProblemContract.View get() {
    ProblemContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProblemContract.View> create(ProblemModule module) {
    return new ProblemModule_GetViewFactory(module);
  }
}
