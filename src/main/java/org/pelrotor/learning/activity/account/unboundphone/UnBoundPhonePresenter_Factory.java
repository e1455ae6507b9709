/*
 * Builds a new presenter on each get by pulling the view and the API service from the two
 * providers passed to create, so every lookup gives a fresh instance rather than a shared one.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class UnBoundPhonePresenter_Factory implements Factory<UnBoundPhonePresenter> {
  private final Provider<UnBoundPhoneContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public UnBoundPhonePresenter_Factory(
      Provider<UnBoundPhoneContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These checks reject null providers only when assertions are enabled; otherwise a null shows
    // up later, at get.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UnBoundPhonePresenter get() {
    return new UnBoundPhonePresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<UnBoundPhonePresenter> create(
      Provider<UnBoundPhoneContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new UnBoundPhonePresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
