/*
 * Builds the object graph for the excellent-course list so that an ExcellentCourseListActivity
 * receives an ExcellentCourseListPresenter. The presenter is built from the view held by an
 * ExcellentCourseListModule and the ApiService of an LTApplicationComponent. Callers obtain a
 * Builder, set both dependencies, call build, then call inject; initInject in the activity follows
 * exactly that order. The providers are linked once in initialize, and each inject asks the
 * presenter provider for a new presenter.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerExcellentCourseListComponent implements ExcellentCourseListComponent {
  /**
   * These four fields are assigned only in initialize, each provider feeding the next.
   */
  private Provider<ExcellentCourseListContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ExcellentCourseListPresenter> excellentCourseListPresenterProvider;

  private MembersInjector<ExcellentCourseListActivity> excellentCourseListActivityMembersInjector;

  private DaggerExcellentCourseListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getViewProvider =
        ExcellentCourseListModule_GetViewFactory.create(builder.excellentCourseListModule);
    // Wraps the parent component's getApiService as a Provider, calling it on every get. A null
    // return throws NullPointerException, so the presenter never receives a null service.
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
    // Each get on this provider constructs a new presenter from the module's view and the parent's
    // ApiService, in that argument order.
    this.excellentCourseListPresenterProvider =
        ExcellentCourseListPresenter_Factory.create(getViewProvider, getApiServiceProvider);
    // BaseActivity fields are left untouched by the no-op supertype injector; the activity's own
    // injector sets hotListPresenter.
    this.excellentCourseListActivityMembersInjector =
        ExcellentCourseListActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), excellentCourseListPresenterProvider);
  }

  @Override
  public void inject(ExcellentCourseListActivity activity) {
    excellentCourseListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExcellentCourseListModule excellentCourseListModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then the parent component. Either one missing stops
     * construction with IllegalStateException.
     */
    public ExcellentCourseListComponent build() {
      if (excellentCourseListModule == null) {
        throw new IllegalStateException("excellentCourseListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerExcellentCourseListComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException naming the argument, and the builder
     * is returned for chaining.
     */
    public Builder excellentCourseListModule(
        ExcellentCourseListModule excellentCourseListModule) {
      if (excellentCourseListModule == null) {
        throw new NullPointerException("excellentCourseListModule");
      }
      this.excellentCourseListModule = excellentCourseListModule;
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
