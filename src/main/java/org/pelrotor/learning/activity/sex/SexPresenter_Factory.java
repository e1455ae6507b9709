/*
 * Creates a new SexPresenter on each get() call from one view and one ApiService taken from its
 * providers. DaggerSexConponent supplies those providers.
 */
package org.pelrotor.learning.activity.sex;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class SexPresenter_Factory implements Factory<SexPresenter> {

  private final Provider<SexContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public SexPresenter_Factory(
      Provider<SexContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These null checks are Java asserts, so they apply only when assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SexPresenter get() {
    return new SexPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<SexPresenter> create(
      Provider<SexContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new SexPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
