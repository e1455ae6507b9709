/*
 * Supplies the gender view from a SexModule on every get() call. It throws a NullPointerException
 * when the module holds null, so the presenter never receives a null view.
 */
package org.pelrotor.learning.activity.sex;

import dagger.internal.Factory;

public final class SexModule_GetViewFactory implements Factory<SexContract.View> {
  private final SexModule module;

  public SexModule_GetViewFactory(SexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SexContract.View get() {
    SexContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SexContract.View> create(SexModule module) {
    return new SexModule_GetViewFactory(module);
  }
}
