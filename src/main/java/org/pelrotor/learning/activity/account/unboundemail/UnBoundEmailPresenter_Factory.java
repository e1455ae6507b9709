/*
 * Builds a new UnBoundEmailPresenter on every get, taking a view and an ApiService from its two
 * providers at that moment. create is the entry point DaggerUnBoundEmailComponent uses.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class UnBoundEmailPresenter_Factory implements Factory<UnBoundEmailPresenter> {
  private final Provider<UnBoundEmailContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public UnBoundEmailPresenter_Factory(
      Provider<UnBoundEmailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider first shows up
    // as an exception inside get.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UnBoundEmailPresenter get() {
    return new UnBoundEmailPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<UnBoundEmailPresenter> create(
      Provider<UnBoundEmailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new UnBoundEmailPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
