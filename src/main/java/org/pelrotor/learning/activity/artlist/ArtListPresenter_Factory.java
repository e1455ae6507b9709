/*
 * Builds a new ArtListPresenter on every get call, taking the view and the ApiService from their
 * providers at that moment. The constructor's asserts reject null providers only when assertions
 * are enabled, and the static create method wraps the constructor.
 */
package org.pelrotor.learning.activity.artlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ArtListPresenter_Factory implements Factory<ArtListPresenter> {
  private final Provider<ArtListContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public ArtListPresenter_Factory(
      Provider<ArtListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ArtListPresenter get() {
    return new ArtListPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<ArtListPresenter> create(
      Provider<ArtListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ArtListPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
