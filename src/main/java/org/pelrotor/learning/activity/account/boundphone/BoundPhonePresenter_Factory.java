/*
 * Builds a new BoundPhonePresenter on each get() call, drawing the view and the API service from
 * its two providers at that moment. The asserts run only when Java assertions are enabled.
 */
package org.pelrotor.learning.activity.account.boundphone;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class BoundPhonePresenter_Factory implements Factory<BoundPhonePresenter> {
  private final Provider<BoundPhoneContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public BoundPhonePresenter_Factory(
      Provider<BoundPhoneContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public BoundPhonePresenter get() {
    // Both providers are read on every call, so separate calls never share a presenter instance.
    return new BoundPhonePresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<BoundPhonePresenter> create(
      Provider<BoundPhoneContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new BoundPhonePresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
