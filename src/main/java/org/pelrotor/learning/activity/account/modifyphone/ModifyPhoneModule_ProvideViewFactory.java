package org.pelrotor.learning.activity.account.modifyphone;

import dagger.internal.Factory;

/**
 * Supplies ModifyPhoneModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class ModifyPhoneModule_ProvideViewFactory
    implements Factory<ModifyPhoneContract.View> {
  private final ModifyPhoneModule module;

  public ModifyPhoneModule_ProvideViewFactory(ModifyPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyPhoneContract.View get() {
    ModifyPhoneContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ModifyPhoneContract.View> create(ModifyPhoneModule module) {
    return new ModifyPhoneModule_ProvideViewFactory(module);
  }
}
