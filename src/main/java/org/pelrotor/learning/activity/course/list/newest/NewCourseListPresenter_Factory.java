/*
 * Builds NewCourseListPresenter from two providers. Each get asks both providers at that moment
 * and constructs a new presenter, so calls share no instance. create is the static entry the
 * component uses.
 */
package org.pelrotor.learning.activity.course.list.newest;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class NewCourseListPresenter_Factory implements Factory<NewCourseListPresenter> {
  private final Provider<NewCourseListContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public NewCourseListPresenter_Factory(
      Provider<NewCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These checks run only when Java assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public NewCourseListPresenter get() {
    return new NewCourseListPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<NewCourseListPresenter> create(
      Provider<NewCourseListContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new NewCourseListPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
