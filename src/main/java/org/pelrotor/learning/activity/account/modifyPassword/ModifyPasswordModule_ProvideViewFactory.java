/*
 * Adapts ModifyPasswordModule.provideView to Dagger's Factory interface. get() asks the module for
 * its view on every call and rejects null, and create is what the component graph uses to obtain
 * the factory.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import dagger.internal.Factory;

/**
 * Supplies ModifyPasswordModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class ModifyPasswordModule_ProvideViewFactory
    implements Factory<ModifyPasswordContract.View> {
  private final ModifyPasswordModule module;

  public ModifyPasswordModule_ProvideViewFactory(ModifyPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyPasswordContract.View get() {
    // The result is not cached; the module decides whether the same view comes back each time.
    ModifyPasswordContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ModifyPasswordContract.View> create(ModifyPasswordModule module) {
    return new ModifyPasswordModule_ProvideViewFactory(module);
  }
}
