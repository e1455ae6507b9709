/*
 * Wires the exchange activity's dependencies. The view comes from the module and the API service
 * from the application component. Both feed a presenter factory, and inject assigns that factory's
 * output to the activity's presenter field. The providers are built once, in initialize. The
 * presenter provider is not cached, so each inject call constructs a new presenter. The Builder
 * requires both the module and the application component before a component can be created.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerExchangeComponent implements ExchangeComponent {
  private Provider<Exchangepresenter> exchangepresenterProvider;

  private MembersInjector<ExchangeActivity> exchangeActivityMembersInjector;

  private Provider<ExchangeContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private DaggerExchangeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The view and API providers must exist before the presenter factory that
   * captures them, and that factory must exist before the members injector that uses it.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = ExchangeModule_ProvideViewFactory.create(builder.exchangeModule);
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The application component is captured from the builder once, when this factory is
          // created. Each get then asks it for the service again.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null service from the application component fails here, when the presenter is
            // built, rather than later inside the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.exchangepresenterProvider =
        Exchangepresenter_Factory.create(
            MembersInjectors.<Exchangepresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.exchangeActivityMembersInjector =
        ExchangeActivity_MembersInjector.create(
            MembersInjectors.noOp(), exchangepresenterProvider);
  }

  @Override
  public void inject(ExchangeActivity activity) {
    exchangeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExchangeModule exchangeModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    public ExchangeComponent build() {
      if (exchangeModule == null) {
        throw new IllegalStateException("exchangeModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerExchangeComponent(this);
    }

    public Builder exchangeModule(ExchangeModule exchangeModule) {
      if (exchangeModule == null) {
        throw new NullPointerException("exchangeModule");
      }
      this.exchangeModule = exchangeModule;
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
