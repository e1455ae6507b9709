/*
 * Builds a new PublishCommentPresenter on each get(), passing the current view and ApiService from
 * their providers to the constructor and then running the members injector on the new instance.
 * The constructor asserts catch null providers only when Java assertions are enabled.
 */
package org.pelrotor.learning.activity.comment.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class PublishCommentPresenter_Factory implements Factory<PublishCommentPresenter> {
  private final MembersInjector<PublishCommentPresenter> membersInjector;
  private final Provider<PublishCommentContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public PublishCommentPresenter_Factory(
      MembersInjector<PublishCommentPresenter> membersInjector,
      Provider<PublishCommentContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public PublishCommentPresenter get() {
    PublishCommentPresenter instance =
        new PublishCommentPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members injection runs after construction, so any injected fields are set on a fully built
    // object. The component passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublishCommentPresenter> create(
      MembersInjector<PublishCommentPresenter> membersInjector,
      Provider<PublishCommentContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new PublishCommentPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
