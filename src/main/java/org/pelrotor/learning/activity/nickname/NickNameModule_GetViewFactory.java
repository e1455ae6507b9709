/*
 * Dagger factory that returns NickNameModule.getView on each get and throws NullPointerException
 * if the module holds null, because the binding is not marked nullable.
 */
package org.pelrotor.learning.activity.nickname;

import dagger.internal.Factory;

public final class NickNameModule_GetViewFactory implements Factory<NickNameContract.View> {
  private final NickNameModule module;

  public NickNameModule_GetViewFactory(NickNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NickNameContract.View get() {
    NickNameContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that the component's initialize uses to wrap the module.
   */
  public static Factory<NickNameContract.View> create(NickNameModule module) {
    return new NickNameModule_GetViewFactory(module);
  }
}
