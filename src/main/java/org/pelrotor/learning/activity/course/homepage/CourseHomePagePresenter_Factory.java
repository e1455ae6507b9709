/*
 * Dagger factory for the course detail presenter: it takes the View and ApiService from their
 * providers, calls the constructor, then runs member injection.
 */
package org.pelrotor.learning.activity.course.homepage;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CourseHomePagePresenter_Factory implements Factory<CourseHomePagePresenter> {
  private final MembersInjector<CourseHomePagePresenter> membersInjector;
  private final Provider<CourseHomePageContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public CourseHomePagePresenter_Factory(
      MembersInjector<CourseHomePagePresenter> membersInjector,
      Provider<CourseHomePageContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These checks run only when Java assertions are enabled; otherwise null providers are not
    // caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CourseHomePagePresenter get() {
    // Each call builds a new presenter, and member injection runs only after the constructor has
    // received both dependencies.
    CourseHomePagePresenter instance = new CourseHomePagePresenter(mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseHomePagePresenter> create(
      MembersInjector<CourseHomePagePresenter> membersInjector,
      Provider<CourseHomePageContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {    return new CourseHomePagePresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
