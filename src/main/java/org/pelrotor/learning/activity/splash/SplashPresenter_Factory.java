/*
 * Creates SplashPresenter instances on demand from a view provider and an ApiService provider,
 * with no caching.
 */
package org.pelrotor.learning.activity.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public SplashPresenter_Factory(
      Provider<SplashContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a new presenter. The providers are queried in argument order, view first,
    // so if the view provider throws, the ApiService provider is never asked.
    return new SplashPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<SplashPresenter> create(
      Provider<SplashContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new SplashPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
