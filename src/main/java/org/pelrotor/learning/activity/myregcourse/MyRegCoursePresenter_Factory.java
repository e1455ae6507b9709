/*
 * Builds a MyRegCoursePresenter on demand from a View provider and an ApiService provider. get()
 * pulls from both providers on every call and creates a new presenter each time, with no caching.
 */
package org.pelrotor.learning.activity.myregcourse;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class MyRegCoursePresenter_Factory implements Factory<MyRegCoursePresenter> {
  private final Provider<MyRegCourseContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public MyRegCoursePresenter_Factory(
      Provider<MyRegCourseContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MyRegCoursePresenter get() {
    // Each get() yields a distinct presenter, so a caller that needs one instance should keep it.
    return new MyRegCoursePresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<MyRegCoursePresenter> create(
      Provider<MyRegCourseContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new MyRegCoursePresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
