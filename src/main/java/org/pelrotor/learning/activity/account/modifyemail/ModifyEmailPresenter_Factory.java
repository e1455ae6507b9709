/*
 * Provider for ModifyEmailPresenter. It keeps the view and ApiService providers, and on every get
 * it asks each for a value and builds a new presenter, so nothing is cached here.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ModifyEmailPresenter_Factory implements Factory<ModifyEmailPresenter> {
  private final Provider<ModifyEmailContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public ModifyEmailPresenter_Factory(
      Provider<ModifyEmailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ModifyEmailPresenter get() {
    // The view provider is called before the ApiService provider; with the component's ApiService
    // provider, a null from the application component throws at this point.
    return new ModifyEmailPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<ModifyEmailPresenter> create(
      Provider<ModifyEmailContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ModifyEmailPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
