/*
 * Wires the evaluation fragment's dependencies. The builder collects the fragment's module and the
 * application component, and initialize chains providers for the view, the API service, the
 * presenter and the fragment's member injector. inject then fills the fragment's presenter field.
 * The presenter provider is not wrapped in any cache, so each request for a presenter builds a new
 * one.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseHomePageEvaluationComponent implements CourseHomePageEvaluationComponent {
  private Provider<CourseHomePageEvaluationContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CourseHomePageEvaluationPresenter> courseHomePageEvaluationPresenterProvider;

  private MembersInjector<CourseHomePageEvaluationFragment>
      courseHomePageEvaluationFragmentMembersInjector;

  private DaggerCourseHomePageEvaluationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from the ones created before it, ending
   * with the fragment's member injector.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        CourseHomePageEvaluationModule_ProvideViewFactory.create(
            builder.courseHomePageEvaluationModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured once when the component is built, so later changes to the builder do not
          // affect this provider.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null API service from the application component fails here, when the presenter is
            // built, rather than inside the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.courseHomePageEvaluationPresenterProvider =
        CourseHomePageEvaluationPresenter_Factory.create(
            MembersInjectors.<CourseHomePageEvaluationPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.courseHomePageEvaluationFragmentMembersInjector =
        CourseHomePageEvaluationFragment_MembersInjector.create(
            MembersInjectors.<CourseHomePageEvaluationFragment>noOp(),
            courseHomePageEvaluationPresenterProvider);
  }

  @Override
  public void inject(CourseHomePageEvaluationFragment fragment) {
    // Assigns the fragment's injected presenter; the fragment calls this from initInject.
    courseHomePageEvaluationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CourseHomePageEvaluationModule courseHomePageEvaluationModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. Building without either throws IllegalStateException, and the
     * setters reject null with NullPointerException.
     */
    public CourseHomePageEvaluationComponent build() {
      if (courseHomePageEvaluationModule == null) {
        throw new IllegalStateException("courseHomePageEvaluationModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCourseHomePageEvaluationComponent(this);
    }

    public Builder courseHomePageEvaluationModule(
        CourseHomePageEvaluationModule courseHomePageEvaluationModule) {
      if (courseHomePageEvaluationModule == null) {
        throw new NullPointerException("courseHomePageEvaluationModule");
      }
      this.courseHomePageEvaluationModule = courseHomePageEvaluationModule;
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
