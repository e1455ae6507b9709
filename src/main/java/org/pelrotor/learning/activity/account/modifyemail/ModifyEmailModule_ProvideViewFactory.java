package org.pelrotor.learning.activity.account.modifyemail;

import dagger.internal.Factory;

/**
 * Supplies ModifyEmailModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class ModifyEmailModule_ProvideViewFactory
    implements Factory<ModifyEmailContract.View> {
  private final ModifyEmailModule module;

  public ModifyEmailModule_ProvideViewFactory(ModifyEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyEmailContract.View get() {
    ModifyEmailContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ModifyEmailContract.View> create(ModifyEmailModule module) {
    return new ModifyEmailModule_ProvideViewFactory(module);
  }
}
