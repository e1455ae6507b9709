/*
 * Builds CourseHomePageDescPresenter instances for injection. get pulls the view and ApiService
 * from their providers, calls the constructor, then runs the members injector on the new instance.
 * Nothing is cached, so each get yields a fresh presenter.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CourseHomePageDescPresenter_Factory implements Factory<CourseHomePageDescPresenter> {
  private final MembersInjector<CourseHomePageDescPresenter> membersInjector;
  private final Provider<CourseHomePageDescContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public CourseHomePageDescPresenter_Factory(
      MembersInjector<CourseHomePageDescPresenter> membersInjector,
      Provider<CourseHomePageDescContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null shows up later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CourseHomePageDescPresenter get() {
    CourseHomePageDescPresenter instance =
        new CourseHomePageDescPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Members injection comes after construction, so it works on a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseHomePageDescPresenter> create(
      MembersInjector<CourseHomePageDescPresenter> membersInjector,
      Provider<CourseHomePageDescContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CourseHomePageDescPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
