/*
 * Supplies the settings view held by a SettingModule to the Dagger graph. It asks the module on
 * every get() call and refuses a null result.
 */
package org.pelrotor.learning.activity.setting;

import dagger.internal.Factory;

public final class SettingModule_GetViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_GetViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    SettingContract.View provided = module.getView();
    // A null view fails here with a NullPointerException instead of reaching the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_GetViewFactory(module);
  }
}
