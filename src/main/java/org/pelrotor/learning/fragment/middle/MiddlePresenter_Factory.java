/*
 * Builds a MiddlePresenter from the view and ApiService providers and asks each provider for a
 * value on every get call. It has no members-injector step, because construction alone sets both
 * presenter fields.
 */
package org.pelrotor.learning.fragment.middle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class MiddlePresenter_Factory implements Factory<MiddlePresenter> {
  private final Provider<MiddleContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public MiddlePresenter_Factory(
      Provider<MiddleContract.View> mViewProvider, 
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MiddlePresenter get() {    
    // Whether the same view or service comes back each time depends on the providers passed to
    // create.
    return new MiddlePresenter(
        mViewProvider.get(), 
        mApiServiceProvider.get());
  }

  public static Factory<MiddlePresenter> create(
      Provider<MiddleContract.View> mViewProvider, 
      Provider<ApiService> mApiServiceProvider) {    
    return new MiddlePresenter_Factory(
        mViewProvider, 
        mApiServiceProvider);
  }
}
