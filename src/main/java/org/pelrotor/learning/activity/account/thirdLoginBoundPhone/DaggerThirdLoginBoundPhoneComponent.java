/*
 * Builds the object graph for the bound-phone screen and injects it into the activity. The Builder
 * collects the screen module and the application component, and build checks that both are
 * present. initialize then chains the providers in order: the view from the module and the
 * ApiService from the application component feed the presenter factory, and the presenter provider
 * feeds the activity members injector. inject is the only entry point, and the unscoped presenter
 * factory builds a fresh presenter each time it is asked.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerThirdLoginBoundPhoneComponent implements ThirdLoginBoundPhoneComponent {
  private Provider<ThirdLoginBoundPhoneContact.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ThirdLoginBoundPhonePresenter> thirdLoginBoundPhonePresenterProvider;

  private MembersInjector<ThirdLoginBoundPhoneActivity>
      thirdLoginBoundPhoneActivityMembersInjector;

  private DaggerThirdLoginBoundPhoneComponent(Builder builder) {
    // Java asserts run only when assertions are enabled, so the checks that always run are the
    // ones in Builder.build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ThirdLoginBoundPhoneModule_ProvideViewFactory.create(builder.thirdLoginBoundPhoneModule);

    // Reads the ApiService from the application component on every get instead of caching it, and
    // turns a null result into a NullPointerException so that the presenter is never built with a
    // null service.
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

    // The presenter needs no field injection, so a no-op members injector is passed, and the view
    // and ApiService providers become its constructor arguments.
    this.thirdLoginBoundPhonePresenterProvider =
        ThirdLoginBoundPhonePresenter_Factory.create(
            MembersInjectors.<ThirdLoginBoundPhonePresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.thirdLoginBoundPhoneActivityMembersInjector =
        ThirdLoginBoundPhoneActivity_MembersInjector.create(
            MembersInjectors.<ThirdLoginBoundPhoneActivity>noOp(),
            thirdLoginBoundPhonePresenterProvider);
  }

  @Override
  public void inject(ThirdLoginBoundPhoneActivity activity) {
    thirdLoginBoundPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ThirdLoginBoundPhoneModule thirdLoginBoundPhoneModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required: a missing one fails here with IllegalStateException, while
     * passing null to a setter fails earlier with NullPointerException.
     */
    public ThirdLoginBoundPhoneComponent build() {
      if (thirdLoginBoundPhoneModule == null) {
        throw new IllegalStateException("thirdLoginBoundPhoneModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerThirdLoginBoundPhoneComponent(this);
    }

    public Builder thirdLoginBoundPhoneModule(
        ThirdLoginBoundPhoneModule thirdLoginBoundPhoneModule) {
      if (thirdLoginBoundPhoneModule == null) {
        throw new NullPointerException("thirdLoginBoundPhoneModule");
      }
      this.thirdLoginBoundPhoneModule = thirdLoginBoundPhoneModule;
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
