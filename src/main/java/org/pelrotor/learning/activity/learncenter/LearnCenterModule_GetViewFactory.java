/*
 * Supplies the module's view to the Dagger graph, calling LearnCenterModule.getView on each get.
 */
package org.pelrotor.learning.activity.learncenter;

import dagger.internal.Factory;

public final class LearnCenterModule_GetViewFactory
    implements Factory<LearnCenterContract.View> {
  private final LearnCenterModule module;

  public LearnCenterModule_GetViewFactory(LearnCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnCenterContract.View get() {
    LearnCenterContract.View provided = module.getView();
    // A null view, as when the module was built with null, fails here rather than later inside the
    // presenter.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LearnCenterContract.View> create(LearnCenterModule module) {
    return new LearnCenterModule_GetViewFactory(module);
  }
}
