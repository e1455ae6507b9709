/*
 * Builds the object graph that gives ReleaseDisActivity its ReleaseDisPresenter. The builder needs
 * a ReleaseDisModule, which supplies the view, and an LTApplicationComponent, which supplies the
 * ApiService. initialize chains these into providers, so each inject call asks the presenter
 * provider for a presenter built from the module's view and the component's ApiService. No
 * provider here caches, so each inject creates a new presenter.
 */
package org.pelrotor.learning.activity.releasedis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerReleaseDisConponent implements ReleaseDisConponent {
  private Provider<ReleaseDisPresenter> releaseDisPresenterProvider;

  private MembersInjector<ReleaseDisActivity> releaseDisActivityMembersInjector;

  private Provider<ReleaseDisContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private DaggerReleaseDisConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and ApiService providers must exist before the presenter factory
   * captures them, and the presenter provider must exist before the members injector captures it.
   */
  private void initialize(final Builder builder) {
    this.getViewProvider = ReleaseDisModule_GetViewFactory.create(builder.releaseDisModule);
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component reference is captured once at build time, but the ApiService is fetched
          // from it on every get call.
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
    this.releaseDisPresenterProvider =
        ReleaseDisPresenter_Factory.create(getViewProvider, getApiServiceProvider);
    // The supertype injector is a no-op, so inject sets only the releaseDisPresenter field and
    // leaves BaseActivity's fields alone.
    this.releaseDisActivityMembersInjector =
        ReleaseDisActivity_MembersInjector.create(
            MembersInjectors.noOp(), releaseDisPresenterProvider);
  }

  @Override
  public void inject(ReleaseDisActivity mReleaseDisActivity) {
    releaseDisActivityMembersInjector.injectMembers(mReleaseDisActivity);
  }

  public static final class Builder {
    private ReleaseDisModule releaseDisModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory: a missing one fails here with IllegalStateException, while
     * passing null to a setter fails earlier with NullPointerException.
     */
    public ReleaseDisConponent build() {
      if (releaseDisModule == null) {
        throw new IllegalStateException("releaseDisModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerReleaseDisConponent(this);
    }

    public Builder releaseDisModule(ReleaseDisModule releaseDisModule) {
      if (releaseDisModule == null) {
        throw new NullPointerException("releaseDisModule");
      }
      this.releaseDisModule = releaseDisModule;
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
