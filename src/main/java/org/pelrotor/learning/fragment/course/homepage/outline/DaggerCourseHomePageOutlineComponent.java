/*
 * Builds the outline component's object graph. The builder requires the outline module and the
 * application component. initialize then chains the providers: the view comes from the module, the
 * API service from the application component, the presenter from both, and the fragment's members
 * injector from the presenter provider. inject applies that injector to a fragment.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseHomePageOutlineComponent implements CourseHomePageOutlineComponent {
  private Provider<CourseHomePageOutlineContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CourseHomePageOutlinePresenter> courseHomePageOutlinePresenterProvider;

  private MembersInjector<CourseHomePageOutlineFragment>
      courseHomePageOutlineFragmentMembersInjector;

  private DaggerCourseHomePageOutlineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned above it, so reordering would
   * hand the factories null providers.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        CourseHomePageOutlineModule_ProvideViewFactory.create(builder.courseHomePageOutlineModule);
    // Wraps the application component's method and rejects a null result with a
    // NullPointerException instead of passing it on.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // A no-op members injector is passed because the presenter receives everything through its
    // constructor; no scoping wrapper is applied, so each request makes a new presenter.
    this.courseHomePageOutlinePresenterProvider =
        CourseHomePageOutlinePresenter_Factory.create(
            MembersInjectors.<CourseHomePageOutlinePresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.courseHomePageOutlineFragmentMembersInjector =
        CourseHomePageOutlineFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            courseHomePageOutlinePresenterProvider);
  }

  @Override
  public void inject(CourseHomePageOutlineFragment fragment) {
    // Fills the fragment's injected fields, including the presenter, from the providers built in
    // initialize.
    courseHomePageOutlineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CourseHomePageOutlineModule courseHomePageOutlineModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    public CourseHomePageOutlineComponent build() {
      // Both setters must run before build, or it fails with IllegalStateException; a setter given
      // null fails at once with NullPointerException.
      if (courseHomePageOutlineModule == null) {
        throw new IllegalStateException("courseHomePageOutlineModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCourseHomePageOutlineComponent(this);
    }

    public Builder courseHomePageOutlineModule(
        CourseHomePageOutlineModule courseHomePageOutlineModule) {
      if (courseHomePageOutlineModule == null) {
        throw new NullPointerException("courseHomePageOutlineModule");
      }
      this.courseHomePageOutlineModule = courseHomePageOutlineModule;
      return this;
    }

    public Builder lTApplicationComponent(LTApplicationComponent lTApplicationComponent) {
      if (lTApplicationComponent == null) {
        throw new NullPointerException("lTApplicationComponent");
      }
      this.lTApplicationComponent = lTApplicationComponent;
      return this;
    }
  }
}
