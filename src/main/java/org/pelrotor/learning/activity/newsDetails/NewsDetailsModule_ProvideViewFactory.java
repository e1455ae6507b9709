package org.pelrotor.learning.activity.newsDetails;

import dagger.internal.Factory;

/**
 * Supplies NewsDetailsModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class NewsDetailsModule_ProvideViewFactory
    implements Factory<NewsDetailsContract.View> {
  private final NewsDetailsModule module;

  public NewsDetailsModule_ProvideViewFactory(NewsDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NewsDetailsContract.View get() {
    NewsDetailsContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NewsDetailsContract.View> create(NewsDetailsModule module) {
    return new NewsDetailsModule_ProvideViewFactory(module);
  }
}
