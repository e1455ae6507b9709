/*
 * Builds the injector for VIPCardActivity. The Builder takes a VIPCardModule and an
 * LTApplicationComponent, build refuses to proceed unless both are set, and initialize wires one
 * provider chain from them. The view comes from the module and ApiService from the application
 * component. Both feed the presenter factory, which the activity's members injector calls on each
 * inject. None of these providers caches, so every inject call creates a new VipCardPresenter.
 */
package org.pelrotor.learning.activity.vipcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerVIPCardComponent implements VIPCardComponent {
  private Provider<VipCardPresenter> vipCardPresenterProvider;

  private Provider<VIPCardContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private MembersInjector<VIPCardActivity> vIPCardActivityMembersInjector;

  private DaggerVIPCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider = VIPCardModule_ProvideViewFactory.create(builder.vIPCardModule);
    // Adapts the application component to a Provider, reading ApiService from it on each get
    // rather than once here.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;

      @Override
      public ApiService get() {
        ApiService provided = lTApplicationComponent.getApiService();
        // A null ApiService is rejected at the point of use, so the presenter is never built
        // without its service.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This is assigned after provideViewProvider and getApiServiceProvider because the factory
    // keeps references to those two providers.
    this.vipCardPresenterProvider =
        VipCardPresenter_Factory.create(
            MembersInjectors.<VipCardPresenter>noOp(), provideViewProvider, getApiServiceProvider);
    this.vIPCardActivityMembersInjector =
        VIPCardActivity_MembersInjector.create(
            MembersInjectors.<LTBaseActivity<VIPCardContract.Presenter>>noOp(), vipCardPresenterProvider);
  }

  @Override
  public void inject(VIPCardActivity fragment) {
    vIPCardActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private VIPCardModule vIPCardModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called. A missing one fails here rather than later during
     * injection.
     */
    public VIPCardComponent build() {
      if (vIPCardModule == null) {
        throw new IllegalStateException("vIPCardModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerVIPCardComponent(this);
    }

    public Builder vIPCardModule(VIPCardModule vIPCardModule) {
      if (vIPCardModule == null) {
        throw new NullPointerException("vIPCardModule");
      }
      this.vIPCardModule = vIPCardModule;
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
