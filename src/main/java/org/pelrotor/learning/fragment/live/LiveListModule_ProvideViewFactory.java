package org.pelrotor.learning.fragment.live;

import dagger.internal.Factory;

/**
 * Supplies LiveListModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class LiveListModule_ProvideViewFactory implements Factory<LiveListContract.View> {
  private final LiveListModule module;

  public LiveListModule_ProvideViewFactory(LiveListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveListContract.View get() {
    LiveListContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveListContract.View> create(LiveListModule module) {
    return new LiveListModule_ProvideViewFactory(module);
  }
}
