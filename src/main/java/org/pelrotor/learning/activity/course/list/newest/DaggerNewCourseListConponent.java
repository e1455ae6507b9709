/*
 * Wires up the new-course list screen. A Builder collects a NewCourseListModule and an
 * LTApplicationComponent. initialize then chains the providers: the view comes from the module,
 * ApiService comes from the application component, and both feed NewCourseListPresenter_Factory.
 * The resulting presenter provider goes to NewCourseListActivity_MembersInjector, which inject
 * uses to fill the activity's presenter field. Each injection builds a new presenter and asks the
 * application component for ApiService again.
 */
package org.pelrotor.learning.activity.course.list.newest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerNewCourseListConponent implements NewCourseListConponent {
  private Provider<NewCourseListContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<NewCourseListPresenter> newCourseListPresenterProvider;

  private MembersInjector<NewCourseListActivity> newCourseListActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that both dependencies are
   * set.
   */
  private DaggerNewCourseListConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory captures the two providers created above it, and the
   * members injector captures the presenter provider, so each must exist before the next one is
   * built.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider =
        NewCourseListModule_GetViewFactory.create(builder.newCourseListModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component is read from the builder once, when this provider is created, so later
          // changes to the builder do not reach it.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            // Fails fast with NullPointerException rather than letting a null ApiService reach the
            // presenter constructor.
            ApiService provided = lTApplicationComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.newCourseListPresenterProvider =
        NewCourseListPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // MembersInjectors.noOp() stands in for the BaseActivity part, so this component injects no
    // BaseActivity fields.
    this.newCourseListActivityMembersInjector =
        NewCourseListActivity_MembersInjector.create(
            MembersInjectors.noOp(), newCourseListPresenterProvider);
  }

  /**
   * Each call asks the presenter provider once, so injecting the same activity twice replaces its
   * presenter with a new instance.
   */
  @Override
  public void inject(NewCourseListActivity activity) {
    newCourseListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewCourseListModule newCourseListModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required; calling build before either setter throws
     * IllegalStateException naming the missing one.
     */
    public NewCourseListConponent build() {
      if (newCourseListModule == null) {
        throw new IllegalStateException("newCourseListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerNewCourseListConponent(this);
    }

    /**
     * Null is rejected here, so build's IllegalStateException can only mean a setter was never
     * called.
     */
    public Builder newCourseListModule(NewCourseListModule newCourseListModule) {
      if (newCourseListModule == null) {
        throw new NullPointerException("newCourseListModule");
      }
      this.newCourseListModule = newCourseListModule;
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
