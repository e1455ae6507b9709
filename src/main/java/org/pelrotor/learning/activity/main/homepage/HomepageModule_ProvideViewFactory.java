package org.pelrotor.learning.activity.main.homepage;

import dagger.internal.Factory;

/**
 * Supplies HomepageModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class HomepageModule_ProvideViewFactory implements Factory<HomepageContract.View> {
  private final HomepageModule module;

  public HomepageModule_ProvideViewFactory(HomepageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomepageContract.View get() {
    HomepageContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomepageContract.View> create(HomepageModule module) {
    return new HomepageModule_ProvideViewFactory(module);
  }
}
