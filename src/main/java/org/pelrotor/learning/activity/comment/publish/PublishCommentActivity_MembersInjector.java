/*
 * Fills in the fields of a PublishCommentActivity. The constructor or create captures a base-class
 * injector and a presenter provider, and each injectMembers call applies both to one activity.
 */
package org.pelrotor.learning.activity.comment.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseActivity;

/**
 * Injects LTBaseActivity's members first, then sets mPresenter from its provider; a null instance
 * throws.
 */
public final class PublishCommentActivity_MembersInjector
    implements MembersInjector<PublishCommentActivity> {
  /**
   * It can take a PublishCommentActivity only because that activity is usable where an
   * LTBaseActivity parameterised with the contract's presenter type is expected.
   */
  private final MembersInjector<LTBaseActivity<PublishCommentContract.Presenter>> supertypeInjector;
  /**
   * Asked for one presenter on each injectMembers call; the provider's scoping decides whether
   * that is a new or a shared instance.
   */
  private final Provider<PublishCommentPresenter> mPresenterProvider;

  public PublishCommentActivity_MembersInjector(
      MembersInjector<LTBaseActivity<PublishCommentContract.Presenter>> supertypeInjector,
      Provider<PublishCommentPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PublishCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter is assigned; if the base injector throws, mPresenter is left
    // unset.
    supertypeInjector.injectMembers(instance);
    // A direct field write, so mPresenter must not be private in PublishCommentActivity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PublishCommentActivity> create(
      MembersInjector<LTBaseActivity<PublishCommentContract.Presenter>> supertypeInjector,
      Provider<PublishCommentPresenter> mPresenterProvider) {
    return new PublishCommentActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
