/*
 * Creates a PublicCourseListPresenter from a view provider and an ApiService provider. Each get()
 * builds a new presenter and asks both providers again, so nothing is cached here. create is a
 * static wrapper around the constructor.
 */
package org.pelrotor.learning.activity.course.list.publics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class PublicCourseListPresenter_Factory implements Factory<PublicCourseListPresenter> {
  private final Provider<PublicCourseListContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public PublicCourseListPresenter_Factory(
      Provider<PublicCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public PublicCourseListPresenter get() {
    // The view provider is called before the ApiService provider, in the constructor's parameter
    // order. A null from either one fails inside that provider, before any presenter is built.
    return new PublicCourseListPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<PublicCourseListPresenter> create(
      Provider<PublicCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new PublicCourseListPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
