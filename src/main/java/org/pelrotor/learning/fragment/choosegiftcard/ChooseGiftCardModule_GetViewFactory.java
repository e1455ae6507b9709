/*
 * Provides ChooseGiftCardContract.View by delegating to the module's getView each time get is
 * called.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import dagger.internal.Factory;

public final class ChooseGiftCardModule_GetViewFactory implements Factory<ChooseGiftCardContract.View> {
  private final ChooseGiftCardModule module;

  public ChooseGiftCardModule_GetViewFactory(ChooseGiftCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseGiftCardContract.View get() {
    ChooseGiftCardContract.View provided = module.getView();
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChooseGiftCardContract.View> create(ChooseGiftCardModule module) {
    return new ChooseGiftCardModule_GetViewFactory(module);
  }
}
