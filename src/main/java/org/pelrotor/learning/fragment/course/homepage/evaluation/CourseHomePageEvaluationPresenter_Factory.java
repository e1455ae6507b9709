/*
 * Builds the evaluation presenter on demand from a view provider and an API service provider. Each
 * get call constructs a new instance and then runs the members injector on it. create is the
 * static entry point the component uses.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CourseHomePageEvaluationPresenter_Factory implements Factory<CourseHomePageEvaluationPresenter> {
  private final MembersInjector<CourseHomePageEvaluationPresenter> membersInjector;

  private final Provider<CourseHomePageEvaluationContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public CourseHomePageEvaluationPresenter_Factory(
      MembersInjector<CourseHomePageEvaluationPresenter> membersInjector,
      Provider<CourseHomePageEvaluationContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise null providers surface
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CourseHomePageEvaluationPresenter get() {
    // Both providers are queried on every call, so nothing is cached between presenters.
    CourseHomePageEvaluationPresenter instance =
        new CourseHomePageEvaluationPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Member injection runs after the constructor, on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseHomePageEvaluationPresenter> create(
      MembersInjector<CourseHomePageEvaluationPresenter> membersInjector,
      Provider<CourseHomePageEvaluationContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new CourseHomePageEvaluationPresenter_Factory(
        membersInjector, mViewProvider, mApiServiceProvider);
  }
}
