/*
 * Injects a MessageListActivity: it delegates inherited members to the supertype injector, then
 * fetches a MessageListPresenter and stores it in mPresenter.
 */
package org.pelrotor.learning.activity.message;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class MessageListActivity_MembersInjector
    implements MembersInjector<MessageListActivity> {
  /**
   * Applied before mPresenter, so inherited members are handled first.
   */
  private final MembersInjector<MessageListActivity> supertypeInjector;
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListActivity_MembersInjector(
      MembersInjector<MessageListActivity> supertypeInjector,
      Provider<MessageListPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null is kept and fails
    // on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Requires mPresenter to be accessible from this package; the provider's result is assigned as
    // returned.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MessageListActivity> create(
      MembersInjector<MessageListActivity> supertypeInjector,
      Provider<MessageListPresenter> mPresenterProvider) {
    return new MessageListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
