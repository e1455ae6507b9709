/*
 * Wires the public course list screen together. A Builder collects a PublicCourseListModule and an
 * LTApplicationComponent, and build() rejects either one if it is missing. initialize chains
 * providers so the view comes from the module and the ApiService from the application component,
 * and both feed the presenter provider. inject then gives the activity to a members injector that
 * fills its presenter field. None of these providers caches, so each inject call builds a fresh
 * presenter.
 */
package org.pelrotor.learning.activity.course.list.publics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerPublicCourseListComponent implements PublicCourseListComponent {
  private MembersInjector<PublicCourseListActivity> publicCourseListActivityMembersInjector;

  private Provider<PublicCourseListPresenter> publicCourseListPresenterProvider;

  private Provider<PublicCourseListContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private DaggerPublicCourseListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter provider captures getViewProvider and getApiServiceProvider
   * when it is created, so both must be assigned first. Assigning them later would hand the
   * presenter factory null providers.
   */
  private void initialize(final Builder builder) {
    this.getViewProvider =
        PublicCourseListModule_GetViewFactory.create(builder.publicCourseListModule);
    // Looks up the ApiService on every get() instead of once. A null from the application
    // component becomes a NullPointerException rather than reaching the presenter.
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
    this.publicCourseListPresenterProvider =
        PublicCourseListPresenter_Factory.create(getViewProvider, getApiServiceProvider);
    // The BaseActivity part uses a no-op injector, so masterListPresenter is the only field this
    // component sets on the activity.
    this.publicCourseListActivityMembersInjector =
        PublicCourseListActivity_MembersInjector.create(
            MembersInjectors.noOp(), publicCourseListPresenterProvider);
  }

  @Override
  public void inject(PublicCourseListActivity activity) {
    publicCourseListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PublicCourseListModule publicCourseListModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The setters already reject null, so these checks catch a
     * setter that was never called.
     */
    public PublicCourseListComponent build() {
      if (publicCourseListModule == null) {
        throw new IllegalStateException("publicCourseListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerPublicCourseListComponent(this);
    }

    public Builder publicCourseListModule(PublicCourseListModule publicCourseListModule) {
      if (publicCourseListModule == null) {
        throw new NullPointerException("publicCourseListModule");
      }
      this.publicCourseListModule = publicCourseListModule;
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
