/*
 * Wires up and performs injection into CourseHomePageDescFragment. The Builder collects the module
 * and the application component, then initialize chains the providers. The view from the module
 * and ApiService from the application component feed the presenter factory, whose provider in turn
 * feeds the fragment's members injector. inject simply runs that injector, and because the
 * presenter provider caches nothing, every presenter it supplies is newly built.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseHomePageDescComponent implements CourseHomePageDescComponent {
  private Provider<CourseHomePageDescContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CourseHomePageDescPresenter> courseHomePageDescPresenterProvider;

  private MembersInjector<CourseHomePageDescFragment> courseHomePageDescFragmentMembersInjector;

  private DaggerCourseHomePageDescComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        CourseHomePageDescModule_ProvideViewFactory.create(builder.courseHomePageDescModule);

    // ApiService is read from the application component on each get, and a null result throws
    // NullPointerException instead of being injected.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;

      @Override
      public ApiService get() {
        ApiService returnedComponent = lTApplicationComponent.getApiService();
        if (returnedComponent == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnedComponent;
      }
    };

    // The presenter factory receives a no-op members injector, so its get does nothing more after
    // the constructor.
    this.courseHomePageDescPresenterProvider =
        CourseHomePageDescPresenter_Factory.create(
            MembersInjectors.<CourseHomePageDescPresenter>noOp(), provideViewProvider, getApiServiceProvider);

    // This injector receives the presenter provider, matching the single @Inject field the
    // fragment declares.
    this.courseHomePageDescFragmentMembersInjector =
        CourseHomePageDescFragment_MembersInjector.create(
            MembersInjectors.<CourseHomePageDescFragment>noOp(), courseHomePageDescPresenterProvider);
  }

  @Override
  public void inject(CourseHomePageDescFragment fragment) {
    courseHomePageDescFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CourseHomePageDescModule courseHomePageDescModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * build requires both parts and throws IllegalStateException if either is missing; passing
     * null to a setter throws NullPointerException at once.
     */
    public CourseHomePageDescComponent build() {
      if (courseHomePageDescModule == null) {
        throw new IllegalStateException("courseHomePageDescModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCourseHomePageDescComponent(this);
    }

    public Builder courseHomePageDescModule(CourseHomePageDescModule courseHomePageDescModule) {
      if (courseHomePageDescModule == null) {
        throw new NullPointerException("courseHomePageDescModule");
      }
      this.courseHomePageDescModule = courseHomePageDescModule;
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
