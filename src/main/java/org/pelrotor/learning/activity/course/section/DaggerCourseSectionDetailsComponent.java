/*
 * Dagger component that supplies CourseSectionDetailsActivity with its presenter. The Builder must
 * be given both a CourseSectionDetailsModule and an LTApplicationComponent. initialize then links
 * the providers in a chain: the view comes from the module, ApiService comes from the application
 * component, both go to the presenter factory, and that factory feeds the activity's members
 * injector. Calling inject(activity) runs this chain.
 */
package org.pelrotor.learning.activity.course.section;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseSectionDetailsComponent implements CourseSectionDetailsComponent {
  private Provider<CourseSectionDetailsContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CourseSectionDetailsPresenter> courseSectionDetailsPresenterProvider;

  private MembersInjector<CourseSectionDetailsActivity>
      courseSectionDetailsActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked both dependencies.
   */
  private DaggerCourseSectionDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each later create() call takes the earlier
   * provider fields as arguments.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        CourseSectionDetailsModule_ProvideViewFactory.create(builder.courseSectionDetailsModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captures the application component once; each get() then asks it for ApiService again.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // The application component must never return null here; a null result is turned into
            // an immediate exception.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Uses a no-op members injector, so the presenter gets its dependencies only through its
    // constructor.
    this.courseSectionDetailsPresenterProvider =
        CourseSectionDetailsPresenter_Factory.create(
            MembersInjectors.<CourseSectionDetailsPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.courseSectionDetailsActivityMembersInjector =
        CourseSectionDetailsActivity_MembersInjector.create(
            MembersInjectors.<CourseSectionDetailsActivity>noOp(),
            courseSectionDetailsPresenterProvider);
  }

  @Override
  public void inject(CourseSectionDetailsActivity activity) {
    courseSectionDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CourseSectionDetailsModule courseSectionDetailsModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException rather
     * than later at injection time.
     */
    public CourseSectionDetailsComponent build() {
      if (courseSectionDetailsModule == null) {
        throw new IllegalStateException("courseSectionDetailsModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCourseSectionDetailsComponent(this);
    }

    public Builder courseSectionDetailsModule(
        CourseSectionDetailsModule courseSectionDetailsModule) {
      // Null is rejected as soon as it is passed, before build().
      if (courseSectionDetailsModule == null) {
        throw new NullPointerException("courseSectionDetailsModule");
      }
      this.courseSectionDetailsModule = courseSectionDetailsModule;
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
