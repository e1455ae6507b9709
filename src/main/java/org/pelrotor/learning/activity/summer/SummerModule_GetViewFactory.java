/*
 * Dagger factory that returns the view held by SummerModule on every get() call. It refuses to
 * hand out null, because the binding is not marked nullable.
 */
package org.pelrotor.learning.activity.summer;

import dagger.internal.Factory;

public final class SummerModule_GetViewFactory implements Factory<SummerContract.View> {
  private final SummerModule module;

  public SummerModule_GetViewFactory(SummerModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SummerContract.View get() {  
    SummerContract.View provided = module.getView();
    // A module built with a null view only fails here, when the view is first requested, not when
    // the module is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SummerContract.View> create(SummerModule module) {  
    return new SummerModule_GetViewFactory(module);
  }
}
