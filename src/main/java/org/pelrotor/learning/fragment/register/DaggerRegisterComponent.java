/*
 * Wires the register screen's dependencies. The Builder collects a RegisterModule and the
 * application component, and build() rejects either one if it is missing. initialize() then chains
 * the providers: the view comes from the module and the ApiService from the application component.
 * Both feed RegisterPresenter_Factory, whose provider feeds the fragment's members injector.
 * inject() sets the fragment's injected presenter through that injector.
 */
package org.pelrotor.learning.fragment.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RegisterContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        RegisterModule_ProvideViewFactory.create(builder.registerModule);
    // Turns the application component's getApiService() into a provider. A null result becomes a
    // NullPointerException at each get() instead of reaching the presenter.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component is read from the builder once, when initialize runs. Later changes to
          // the builder do not affect it.
          private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;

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
    // The no-op members injector means nothing more is injected into the presenter after it is
    // constructed.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    // The fragment injector holds the presenter provider, so each inject call asks that provider
    // for a presenter.
    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            MembersInjectors.<RegisterFragment>noOp(), registerPresenterProvider);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both setters reject null, so build() only fails when one of them was never called.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException("registerModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      if (registerModule == null) {
        throw new NullPointerException("registerModule");
      }
      this.registerModule = registerModule;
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
