/*
 * Dagger factory that builds a new PersonalPresenter on every get call, taking the view and the
 * API service from their providers at that moment. Each call therefore yields a separate presenter
 * with its own upload manager and progress fields. create is a static shortcut for the
 * constructor. The asserts reject null providers only when assertions are enabled.
 */
package org.pelrotor.learning.activity.personal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<PersonalContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public PersonalPresenter_Factory(
      Provider<PersonalContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public PersonalPresenter get() {
    return new PersonalPresenter(
        mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<PersonalPresenter> create(
      Provider<PersonalContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new PersonalPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
