/*
 * Produces CommentListPresenter instances for dependency injection. get pulls a view and an
 * ApiService from their providers, calls the constructor, then runs the members injector on the
 * new object. create is the static entry point the component uses to build this factory.
 */
package org.pelrotor.learning.activity.comment.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final MembersInjector<CommentListPresenter> membersInjector;

  private final Provider<CommentListContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public CommentListPresenter_Factory(
      MembersInjector<CommentListPresenter> membersInjector,
      Provider<CommentListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CommentListPresenter get() {
    CommentListPresenter instance =
        new CommentListPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Runs after construction, so any field injection sees a fully built presenter. The component
    // passes a no-op injector here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentListPresenter> create(
      MembersInjector<CommentListPresenter> membersInjector,
      Provider<CommentListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CommentListPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
