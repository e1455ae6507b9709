/*
 * Builds the object graph for SplashActivity. The Builder collects a SplashModule and an
 * LTApplicationComponent, and build() refuses to continue unless both are present. The constructor
 * then wires the providers once: the view comes from the module and the ApiService from the parent
 * component. Both feed the presenter provider, which the members injector uses on every inject
 * call.
 */
package org.pelrotor.learning.activity.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerSplashConponent implements SplashConponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SplashContract.View> getViewProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory and the members injector keep the provider
   * references they are given when created, so the view and ApiService providers must be assigned
   * before them.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider = SplashModule_GetViewFactory.create(builder.splashModule);

    // The result is not cached: each get() asks the parent component again, so the ApiService's
    // lifetime follows whatever LTApplicationComponent returns, and a null result fails right away
    // with a NullPointerException.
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

    this.splashPresenterProvider =
        SplashPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // The first argument is a no-op injector; the presenter provider is unscoped, and each get()
    // on it builds a new SplashPresenter.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(), splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Calling build() before setting either dependency throws IllegalStateException instead of
     * returning a partly wired component.
     */
    public SplashConponent build() {
      if (splashModule == null) {
        throw new IllegalStateException("splashModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerSplashConponent(this);
    }

    /**
     * Null is rejected at once, and calling this again replaces the earlier module.
     */
    public Builder splashModule(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException("splashModule");
      }
      this.splashModule = splashModule;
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
