/*
 * Exposes UnBoundEmailModule.provideView as a Dagger Factory. get() asks the module each time and
 * refuses a null view, while create builds the factory for the component graph.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import dagger.internal.Factory;

/**
 * Supplies UnBoundEmailModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class UnBoundEmailModule_ProvideViewFactory
    implements Factory<UnBoundEmailContract.View> {
  private final UnBoundEmailModule module;

  public UnBoundEmailModule_ProvideViewFactory(UnBoundEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UnBoundEmailContract.View get() {
    // No caching: each get() returns exactly what the module gives on that call.
    UnBoundEmailContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnBoundEmailContract.View> create(UnBoundEmailModule module) {
    return new UnBoundEmailModule_ProvideViewFactory(module);
  }
}
