/*
 * Builds the object graph for the registered-courses screen. The Builder collects a MyRegModule
 * and an LTApplicationComponent, and build() checks that both are present. initialize() then
 * chains the providers: the View comes from the module, ApiService comes from the application
 * component, and both feed MyRegCoursePresenter_Factory. inject() runs the resulting members
 * injector, so each inject call writes a newly built presenter into the activity.
 */
package org.pelrotor.learning.activity.myregcourse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerMyRegCourseConponent implements MyRegCourseConponent {
  private Provider<MyRegCourseContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MyRegCoursePresenter> myRegCoursePresenterProvider;

  private MembersInjector<MyRegCourseActivity> myRegCourseActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing module or
   * application component, so initialize can read both builder fields without checks.
   */
  private DaggerMyRegCourseConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view and ApiService providers must exist before the presenter factory
   * captures them, and the presenter provider must exist before the members injector captures it.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider = MyRegModule_GetViewFactory.create(builder.myRegModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component reference is captured once, but getApiService() is called again on every
          // get(). Each presenter built therefore receives whatever the application component
          // returns at that moment.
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

    this.myRegCoursePresenterProvider =
        MyRegCoursePresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // The supertype injector is a no-op, so only the presenter field of the activity is filled and
    // nothing is injected into BaseActivity's members here.
    this.myRegCourseActivityMembersInjector =
        MyRegCourseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myRegCoursePresenterProvider);
  }

  @Override
  public void inject(MyRegCourseActivity activity) {
    myRegCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyRegModule myRegModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. A missing one fails here with IllegalStateException rather
     * than later as a null during injection.
     */
    public MyRegCourseConponent build() {
      if (myRegModule == null) {
        throw new IllegalStateException("myRegModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerMyRegCourseConponent(this);
    }

    /**
     * Rejects null at once. Calling it twice keeps the last module.
     */
    public Builder myRegModule(MyRegModule myRegModule) {
      if (myRegModule == null) {
        throw new NullPointerException("myRegModule");
      }
      this.myRegModule = myRegModule;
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
