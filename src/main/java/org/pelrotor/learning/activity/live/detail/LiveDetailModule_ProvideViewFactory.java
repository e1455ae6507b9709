package org.pelrotor.learning.activity.live.detail;

import dagger.internal.Factory;

/**
 * Supplies LiveDetailModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class LiveDetailModule_ProvideViewFactory implements Factory<LiveDetailContract.View> {
  private final LiveDetailModule module;

  public LiveDetailModule_ProvideViewFactory(LiveDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveDetailContract.View get() {
    LiveDetailContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveDetailContract.View> create(LiveDetailModule module) {
    return new LiveDetailModule_ProvideViewFactory(module);
  }
}
