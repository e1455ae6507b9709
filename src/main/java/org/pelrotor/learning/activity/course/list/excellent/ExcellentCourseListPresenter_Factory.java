/*
 * Builds an ExcellentCourseListPresenter for the component from a view provider and an ApiService
 * provider. Each get pulls one value from each provider and constructs a new presenter.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ExcellentCourseListPresenter_Factory
    implements Factory<ExcellentCourseListPresenter> {
  private final Provider<ExcellentCourseListContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public ExcellentCourseListPresenter_Factory(
      Provider<ExcellentCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ExcellentCourseListPresenter get() {
    // Nothing is cached, so every call returns a separate presenter bound to whatever the
    // providers currently return.
    return new ExcellentCourseListPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<ExcellentCourseListPresenter> create(
      Provider<ExcellentCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ExcellentCourseListPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
