/*
 * Dagger factory that builds a new outline presenter on each get call from the view and API
 * service providers, then runs members injection on it.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CourseHomePageOutlinePresenter_Factory
    implements Factory<CourseHomePageOutlinePresenter> {
  private final MembersInjector<CourseHomePageOutlinePresenter> membersInjector;

  private final Provider<CourseHomePageOutlineContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public CourseHomePageOutlinePresenter_Factory(
      MembersInjector<CourseHomePageOutlinePresenter> membersInjector,
      Provider<CourseHomePageOutlineContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CourseHomePageOutlinePresenter get() {
    // Nothing here caches the result, so two get calls give two presenters, and each call asks the
    // providers again.
    CourseHomePageOutlinePresenter instance =
        new CourseHomePageOutlinePresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Constructor injection happens first; the members injector then works on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point the component uses to wire up the factory.
   */
  public static Factory<CourseHomePageOutlinePresenter> create(
      MembersInjector<CourseHomePageOutlinePresenter> membersInjector,
      Provider<CourseHomePageOutlineContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CourseHomePageOutlinePresenter_Factory(
        membersInjector, mViewProvider, mApiServiceProvider);
  }
}
