/*
 * Dagger factory that supplies WXPayContract.View by calling WXPayModule.getView on each get.
 */
package org.pelrotor.learning.wxapi;

import dagger.internal.Factory;

public final class WXPayModule_GetViewFactory implements Factory<WXPayContract.View> {
  private final WXPayModule module;
  
  public WXPayModule_GetViewFactory(WXPayModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public WXPayContract.View get() {  
    WXPayContract.View provided = module.getView();
    // A module built with a null view makes every get throw here, so null is never injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WXPayContract.View> create(WXPayModule module) {
    return new WXPayModule_GetViewFactory(module);
  }
}
