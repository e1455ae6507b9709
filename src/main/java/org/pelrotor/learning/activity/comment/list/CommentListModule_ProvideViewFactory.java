package org.pelrotor.learning.activity.comment.list;

import dagger.internal.Factory;

/**
 * Supplies CommentListModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class CommentListModule_ProvideViewFactory
    implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideViewFactory(CommentListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    CommentListContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommentListContract.View> create(CommentListModule module) {
    return new CommentListModule_ProvideViewFactory(module);
  }
}
