/*
 * Dagger factory that builds a SummerPresenter from the view and ApiService providers on every
 * get() call. It caches nothing, so each call makes a new presenter. DaggerSummerConponent creates
 * it through the static create method.
 */
package org.pelrotor.learning.activity.summer;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class SummerPresenter_Factory implements Factory<SummerPresenter> {
  private final Provider<SummerContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public SummerPresenter_Factory(Provider<SummerContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {  
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SummerPresenter get() {  
    // Both providers are queried again on each call.
    return new SummerPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<SummerPresenter> create(Provider<SummerContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {  
    return new SummerPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
