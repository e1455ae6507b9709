/*
 * Creates a new ReleaseDisPresenter on every get, pulling a view and an ApiService from the two
 * providers each time.
 */
package org.pelrotor.learning.activity.releasedis;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ReleaseDisPresenter_Factory implements Factory<ReleaseDisPresenter> {
  private final Provider<ReleaseDisContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public ReleaseDisPresenter_Factory(
      Provider<ReleaseDisContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These checks run only when Java assertions are enabled; the component builder's own null
    // checks always run.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ReleaseDisPresenter get() {
    // Providers are read at call time, first the view and then the ApiService.
    return new ReleaseDisPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<ReleaseDisPresenter> create(
      Provider<ReleaseDisContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ReleaseDisPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
