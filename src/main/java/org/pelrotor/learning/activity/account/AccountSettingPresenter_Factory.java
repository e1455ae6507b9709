/*
 * Builds an AccountSettingPresenter on demand from a view provider and an ApiService provider.
 * Each get call asks both providers again and constructs a fresh presenter, with no caching.
 */
package org.pelrotor.learning.activity.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private final Provider<AccountSettingContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public AccountSettingPresenter_Factory(
      Provider<AccountSettingContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // Java assertions run only when the JVM enables them, so a null provider may pass here and
    // fail only at the first get.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AccountSettingPresenter get() {
    return new AccountSettingPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<AccountSettingPresenter> create(
      Provider<AccountSettingContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new AccountSettingPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
