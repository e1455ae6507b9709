/*
 * Builds a new UniversiPresenter on each get from the view and ApiService that its two providers
 * supply at that moment. create is a shorthand for the constructor.
 */
package org.pelrotor.learning.fragment.university;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class UniversiPresenter_Factory implements Factory<UniversiPresenter> {
  private final Provider<UniversityContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public UniversiPresenter_Factory(
      Provider<UniversityContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
    // The asserts check only when assertions are enabled, so otherwise a null provider fails on
    // the first get.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UniversiPresenter get() {
    return new UniversiPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<UniversiPresenter> create(
      Provider<UniversityContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
    return new UniversiPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
