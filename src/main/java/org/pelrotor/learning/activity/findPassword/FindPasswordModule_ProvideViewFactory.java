package org.pelrotor.learning.activity.findPassword;

import dagger.internal.Factory;

/**
 * Supplies FindPasswordModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class FindPasswordModule_ProvideViewFactory
    implements Factory<FindPasswordContract.View> {
  private final FindPasswordModule module;

  public FindPasswordModule_ProvideViewFactory(FindPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FindPasswordContract.View get() {
    FindPasswordContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FindPasswordContract.View> create(FindPasswordModule module) {
    return new FindPasswordModule_ProvideViewFactory(module);
  }
}
