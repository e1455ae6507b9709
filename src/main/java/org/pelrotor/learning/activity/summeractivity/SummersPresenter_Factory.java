/*
 * Dagger factory that builds a new SummersPresenter on every get, pulling the view and ApiService
 * from their providers at that moment. Nothing is cached, so each injection receives its own
 * presenter. The constructor's asserts run only with Java assertions enabled.
 */
package org.pelrotor.learning.activity.summeractivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class SummersPresenter_Factory implements Factory<SummersPresenter> {
  private final Provider<SummersContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public SummersPresenter_Factory(
      Provider<SummersContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SummersPresenter get() {
    // The view provider is called before the ApiService provider, and if either throws on a null
    // value, no presenter is made.
    return new SummersPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<SummersPresenter> create(
      Provider<SummersContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
    return new SummersPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
