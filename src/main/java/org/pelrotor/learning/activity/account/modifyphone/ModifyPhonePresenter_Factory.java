/*
 * Builds presenters for the component. get() takes a view and an ApiService from its two providers
 * and constructs a new ModifyPhonePresenter on every call, without caching.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<ModifyPhoneContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public ModifyPhonePresenter_Factory(
      Provider<ModifyPhoneContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    return new ModifyPhonePresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<ModifyPhonePresenter> create(
      Provider<ModifyPhoneContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ModifyPhonePresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
