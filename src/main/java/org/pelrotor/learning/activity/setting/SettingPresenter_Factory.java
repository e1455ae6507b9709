/*
 * Builds a new SettingPresenter on each get() call by pulling a view and an ApiService from the
 * two providers it was given. Each call therefore yields a separate presenter instance.
 */
package org.pelrotor.learning.activity.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {

  private final Provider<SettingContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public SettingPresenter_Factory(
      Provider<SettingContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider fails later, in get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<SettingPresenter> create(
      Provider<SettingContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new SettingPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
