/*
 * Produces the PublishCommentModule's view on demand by calling provideView on every get(), so
 * repeated calls return whatever the module returns each time.
 */
package org.pelrotor.learning.activity.comment.publish;

import dagger.internal.Factory;

/**
 * Supplies PublishCommentModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class PublishCommentModule_ProvideViewFactory
    implements Factory<PublishCommentContract.View> {
  private final PublishCommentModule module;

  public PublishCommentModule_ProvideViewFactory(PublishCommentModule module) {
    // Skipped unless assertions are enabled; a null module then fails only at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishCommentContract.View get() {
    PublishCommentContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same object as the constructor.
   */
  public static Factory<PublishCommentContract.View> create(PublishCommentModule module) {
    return new PublishCommentModule_ProvideViewFactory(module);
  }
}
