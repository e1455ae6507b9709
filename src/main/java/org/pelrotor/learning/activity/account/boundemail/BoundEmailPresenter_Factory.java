/*
 * Creates a new BoundEmailPresenter on each get call, asking the view provider and the ApiService
 * provider for their values at that moment. create is the static entry point the component uses
 * when it wires its providers.
 */
package org.pelrotor.learning.activity.account.boundemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class BoundEmailPresenter_Factory implements Factory<BoundEmailPresenter> {
  private final Provider<BoundEmailContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public BoundEmailPresenter_Factory(
      Provider<BoundEmailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public BoundEmailPresenter get() {
    return new BoundEmailPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<BoundEmailPresenter> create(
      Provider<BoundEmailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new BoundEmailPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
