/*
 * Wires the homepage's dependency graph. The Builder collects a HomepageModule and the application
 * component. initialize then chains the module's view and the component's ApiService into a
 * HomepagePresenter factory. inject hands the activity to a members injector that fills it from
 * that factory. Both builder inputs are required, so build fails before any provider is created if
 * either one is missing.
 */
package org.pelrotor.learning.activity.main.homepage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerHomepageComponent implements HomepageComponent {
  private Provider<HomepageContract.View> provideViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<HomepagePresenter> homepagePresenterProvider;
  private MembersInjector<HomepageActivity> homepageActivityMembersInjector;

  private DaggerHomepageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider = HomepageModule_ProvideViewFactory.create(builder.homepageModule);
    // ApiService is fetched from the application component on every get, and a null result throws
    // instead of reaching the presenter.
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
    // The presenter gets a no-op members injector, so its dependencies arrive only through its
    // constructor.
    this.homepagePresenterProvider =
        HomepagePresenter_Factory.create(
            MembersInjectors.<HomepagePresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    // The activity's members injector uses the presenter provider to fill its @Inject presenter
    // field.
    this.homepageActivityMembersInjector =
        HomepageActivity_MembersInjector.create(
            MembersInjectors.<HomepageActivity>noOp(), homepagePresenterProvider);
  }

  @Override
  public void inject(HomepageActivity homepageActivity) {
    homepageActivityMembersInjector.injectMembers(homepageActivity);
  }

  public static final class Builder {
    private HomepageModule homepageModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    public HomepageComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (homepageModule == null) {
        throw new IllegalStateException("homepageModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerHomepageComponent(this);
    }

    public Builder homepageModule(HomepageModule homepageModule) {
      if (homepageModule == null) {
        throw new NullPointerException("homepageModule");
      }
      this.homepageModule = homepageModule;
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
