/*
 * Builds the object graph for the course home page so that a CourseHomePageActivity receives a
 * CourseHomePagePresenter. The presenter is built from the view supplied by a CourseHomePageModule
 * and the ApiService exposed by an LTApplicationComponent. Callers get a Builder, set both
 * dependencies, call build, then call inject with the activity. The constructor links the provider
 * chain once in initialize, and each inject call then pulls a presenter through that chain.
 */
package org.pelrotor.learning.activity.course.homepage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseHomePageComponent implements CourseHomePageComponent {
  private Provider<CourseHomePageContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CourseHomePagePresenter> courseHomePagePresenterProvider;

  private MembersInjector<CourseHomePageActivity> courseHomePageActivityMembersInjector;

  private DaggerCourseHomePageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        CourseHomePageModule_ProvideViewFactory.create(builder.courseHomePageModule);
    // Adapts the parent component's getApiService method to a Provider. The parent is captured now
    // but only asked at get time, so a null service fails there with a NullPointerException
    // instead of reaching the presenter.
    this.getApiServiceProvider = new Factory<ApiService>() {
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
    // The presenter factory takes a no-op members injector first, so the presenter gets nothing
    // beyond its constructor arguments, which are the view provider and then the service provider.
    this.courseHomePagePresenterProvider =
        CourseHomePagePresenter_Factory.create(
            MembersInjectors.<CourseHomePagePresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    // The no-op BaseActivity injector means this component sets no fields declared on
    // BaseActivity.
    this.courseHomePageActivityMembersInjector =
        CourseHomePageActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), courseHomePagePresenterProvider);
  }

  @Override
  public void inject(CourseHomePageActivity activity) {
    courseHomePageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CourseHomePageModule courseHomePageModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and the module is checked before the parent component. A
     * Builder missing either one fails here with IllegalStateException rather than later during
     * injection.
     */
    public CourseHomePageComponent build() {
      if (courseHomePageModule == null) {
        throw new IllegalStateException("courseHomePageModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCourseHomePageComponent(this);
    }

    /**
     * Setters reject null at once, so build can only report a dependency whose setter was never
     * called.
     */
    public Builder courseHomePageModule(CourseHomePageModule courseHomePageModule) {
      if (courseHomePageModule == null) {
        throw new NullPointerException("courseHomePageModule");
      }
      this.courseHomePageModule = courseHomePageModule;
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
