/*
 * Provider that returns the module's view on each get. It fails with NullPointerException instead
 * of handing a null view to the presenter; DaggerLargessConponent builds one per component.
 */
package org.pelrotor.learning.activity.largess;

import dagger.internal.Factory;

public final class LargessModule_GetViewFactory implements Factory<LargessContract.View> {
  private final LargessModule module;

  public LargessModule_GetViewFactory(LargessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LargessContract.View get() {
    LargessContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LargessContract.View> create(LargessModule module) {
    return new LargessModule_GetViewFactory(module);
  }
}
