/*
 * Dagger factory that builds NewsDetailsPresenter: get() calls the injected constructor with a
 * view and ApiService taken from their providers, then runs the members injector on the new
 * instance before returning it. The static create method is how a component obtains this factory.
 */
package org.pelrotor.learning.activity.newsDetails;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
  private final MembersInjector<NewsDetailsPresenter> membersInjector;

  private final Provider<NewsDetailsContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public NewsDetailsPresenter_Factory(
      MembersInjector<NewsDetailsPresenter> membersInjector,
      Provider<NewsDetailsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // Java asserts run only when assertions are enabled; otherwise the arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    NewsDetailsPresenter instance =
        new NewsDetailsPresenter(mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsDetailsPresenter> create(
      MembersInjector<NewsDetailsPresenter> membersInjector,
      Provider<NewsDetailsContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new NewsDetailsPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
