/*
 * Builds the screen's injector. initialize chains a view provider from the module, an API provider
 * that reads the application component, a presenter factory fed by both, and a members injector
 * that sets the activity's presenter. The Builder requires both the module and the application
 * component before build, and inject then fills a given activity from that chain.
 */
package org.pelrotor.learning.activity.account.boundphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerBoundPhoneComponent implements BoundPhoneComponent {
  private Provider<BoundPhoneContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<BoundPhonePresenter> boundPhonePresenterProvider;

  private MembersInjector<BoundPhoneActivity> boundPhoneActivityMembersInjector;

  private DaggerBoundPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the presenter factory needs both providers already assigned, and the
   * members injector needs the presenter factory.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        BoundPhoneModule_ProvideViewFactory.create(builder.boundPhoneModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component is captured once here, but getApiService is called on every get, so any
          // reuse of the service is up to the application component.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null result is rejected because the component method is not marked nullable, so
            // the failure surfaces here rather than later inside the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.boundPhonePresenterProvider =
        BoundPhonePresenter_Factory.create(provideViewProvider, getApiServiceProvider);

    // The noOp injector means this component injects nothing into the activity's superclasses.
    this.boundPhoneActivityMembersInjector =
        BoundPhoneActivity_MembersInjector.create(
            MembersInjectors.<BoundPhoneActivity>noOp(), boundPhonePresenterProvider);
  }

  @Override
  public void inject(BoundPhoneActivity boundPhoneActivity) {
    boundPhoneActivityMembersInjector.injectMembers(boundPhoneActivity);
  }

  public static final class Builder {
    private BoundPhoneModule boundPhoneModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    public BoundPhoneComponent build() {
      // A missing dependency is reported at build time, while the setters already reject a null
      // argument with NullPointerException.
      if (boundPhoneModule == null) {
        throw new IllegalStateException("boundPhoneModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerBoundPhoneComponent(this);
    }

    public Builder boundPhoneModule(BoundPhoneModule boundPhoneModule) {
      if (boundPhoneModule == null) {
        throw new NullPointerException("boundPhoneModule");
      }
      this.boundPhoneModule = boundPhoneModule;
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
