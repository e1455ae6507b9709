/*
 * Supplies the HomeContract.View by calling HomeModule.getView() on each get(), and throws
 * NullPointerException if that returns null, so the presenter never receives a null view.
 */
package org.pelrotor.learning.fragment.home;

import dagger.internal.Factory;

/**
 * Factory for the {@code getView()} provider method in {@link HomeModule}.
 */
public final class HomeModule_GetViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_GetViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    HomeContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_GetViewFactory(module);
  }
}
