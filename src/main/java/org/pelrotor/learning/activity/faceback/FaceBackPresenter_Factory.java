/*
 * Creates FaceBackPresenter instances from a view provider and an ApiService provider. get asks
 * both providers on each call and returns a new presenter, so nothing is shared between calls.
 * create is a static wrapper around the constructor, which asserts that both providers are
 * non-null.
 */
package org.pelrotor.learning.activity.faceback;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class FaceBackPresenter_Factory implements Factory<FaceBackPresenter> {
  private final Provider<FaceBackContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public FaceBackPresenter_Factory(
      Provider<FaceBackContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FaceBackPresenter get() {
    // The arguments follow the presenter constructor's order: view first, then ApiService.
    return new FaceBackPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<FaceBackPresenter> create(
      Provider<FaceBackContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new FaceBackPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
