/*
 * Completes a CommentListActivity's injection: inherited members via the supplied supertype
 * injector, then its own presenter via a Provider of CommentListPresenter.
 */
package org.pelrotor.learning.activity.comment.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CommentListActivity_MembersInjector
    implements MembersInjector<CommentListActivity> {
  private final MembersInjector<CommentListActivity> supertypeInjector;
  private final Provider<CommentListPresenter> mPresenterProvider;

  public CommentListActivity_MembersInjector(
      MembersInjector<CommentListActivity> supertypeInjector,
      Provider<CommentListPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; without them a null passes silently and later
    // throws NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called before the presenter assignment so superclass-level fields are injected first.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor, for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<CommentListActivity> create(
      MembersInjector<CommentListActivity> supertypeInjector,
      Provider<CommentListPresenter> mPresenterProvider) {
    return new CommentListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
