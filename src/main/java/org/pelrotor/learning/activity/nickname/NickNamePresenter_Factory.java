/*
 * Builds a NickNamePresenter for Dagger by taking a view and an ApiService from the two providers
 * it holds, so each get() call makes a new presenter from whatever those providers return at that
 * moment.
 */
package org.pelrotor.learning.activity.nickname;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class NickNamePresenter_Factory implements Factory<NickNamePresenter> {
  private final Provider<NickNameContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public NickNamePresenter_Factory(
      Provider<NickNameContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and only fails when get() calls it.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public NickNamePresenter get() {
    return new NickNamePresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<NickNamePresenter> create(
      Provider<NickNameContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
    return new NickNamePresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
