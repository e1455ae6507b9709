/*
 * Dagger factory that builds a new WXPayPresenter on every get, pulling the view and ApiService
 * from their providers at that moment.
 */
package org.pelrotor.learning.wxapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class WXPayPresenter_Factory implements Factory<WXPayPresenter> {
  private final Provider<WXPayContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;
  
  public WXPayPresenter_Factory(
      Provider<WXPayContract.View> mViewProvider, 
      Provider<ApiService> mApiServiceProvider) {  
    // These asserts run only when assertions are enabled. Without them, a null provider fails
    // later, inside get.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }
  
  @Override
  public WXPayPresenter get() {  
    // Both providers are queried on each call, so each presenter receives whatever they yield at
    // that time.
    return new WXPayPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<WXPayPresenter> create(
      Provider<WXPayContract.View> mViewProvider, 
      Provider<ApiService> mApiServiceProvider) {
    return new WXPayPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
