package org.pelrotor.learning.activity.message;

import dagger.internal.Factory;

/**
 * Supplies MessageListModule's view to the presenter factory; a null view throws here instead of
 * reaching the presenter.
 */
public final class MessageListModule_ProvideViewFactory
    implements Factory<MessageListContract.View> {
  private final MessageListModule module;

  public MessageListModule_ProvideViewFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageListContract.View get() {
    MessageListContract.View provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageListContract.View> create(MessageListModule module) {
    return new MessageListModule_ProvideViewFactory(module);
  }
}
