/*
 * Supplies SplashContract.View by calling SplashModule.getView() on every get(), without caching.
 * A null from the module becomes a NullPointerException here rather than later, inside the
 * presenter.
 */
package org.pelrotor.learning.activity.splash;

import dagger.internal.Factory;

public final class SplashModule_GetViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_GetViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    SplashContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_GetViewFactory(module);
  }
}
