/*
 * Dagger factory that builds a new LearnCenterPresenter on every get() call, pulling the view and
 * the ApiService from the two providers passed in through create or the constructor.
 */
package org.pelrotor.learning.activity.learncenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class LearnCenterPresenter_Factory implements Factory<LearnCenterPresenter> {
  private final Provider<LearnCenterContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public LearnCenterPresenter_Factory(
      Provider<LearnCenterContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts only run when assertions are enabled, so in a normal run a null provider is
    // not caught here but fails later, at the first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public LearnCenterPresenter get() {
    return new LearnCenterPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<LearnCenterPresenter> create(
      Provider<LearnCenterContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new LearnCenterPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
