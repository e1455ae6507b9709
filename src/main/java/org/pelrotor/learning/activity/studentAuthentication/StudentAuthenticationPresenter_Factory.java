/*
 * Dagger factory that builds a StudentAuthenticationPresenter from a view provider and an
 * ApiService provider. It keeps no instance of its own, and create is the static entry point used
 * by generated components.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class StudentAuthenticationPresenter_Factory implements Factory<StudentAuthenticationPresenter> {
  private final Provider<StudentAuthenticationContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public StudentAuthenticationPresenter_Factory(Provider<StudentAuthenticationContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public StudentAuthenticationPresenter get() {  
    // Each call builds a new presenter and asks both providers for their current values.
    return new StudentAuthenticationPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<StudentAuthenticationPresenter> create(Provider<StudentAuthenticationContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {  
    return new StudentAuthenticationPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
