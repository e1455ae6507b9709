/*
 * Wires the payment screen's dependencies. Builder collects a PaymentModule and the application
 * component, and build() checks that both are present. initialize() then chains providers: the
 * view comes from the module, the ApiService from the application component, the presenter from
 * both, and the activity injector from the presenter provider. inject() fills PaymentActivity's
 * injected fields, and because the presenter provider is a plain factory, each injection creates a
 * new presenter.
 */
package org.pelrotor.learning.activity.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<PaymentContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  private DaggerPaymentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here, because each provider takes the ones assigned before it; moving a line
    // up would hand a still-null field to a factory.
    this.provideViewProvider = PaymentModule_ProvideViewFactory.create(builder.paymentModule);
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component is captured from the Builder once, when initialize runs; the Builder is
          // not read again afterwards.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null ApiService from the application component fails right here with
            // NullPointerException instead of reaching the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.paymentPresenterProvider =
        PaymentPresenter_Factory.create(
            MembersInjectors.<PaymentPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.paymentActivityMembersInjector =
        PaymentActivity_MembersInjector.create(
            MembersInjectors.<PaymentActivity>noOp(), paymentPresenterProvider);
  }

  @Override
  public void inject(PaymentActivity activity) {
    paymentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LTApplicationComponent lTApplicationComponent;

    private PaymentModule paymentModule;

    private Builder() {}

    public PaymentComponent build() {
      // Both dependencies are required, so build() fails fast with IllegalStateException if either
      // setter was skipped. The setters themselves reject null with NullPointerException.
      if (paymentModule == null) {
        throw new IllegalStateException("paymentModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerPaymentComponent(this);
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      if (paymentModule == null) {
        throw new NullPointerException("paymentModule");
      }
      this.paymentModule = paymentModule;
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
