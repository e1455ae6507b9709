/*
 * Wires the unbind-phone screen's dependencies. The builder collects a module that supplies the
 * view and an application component that supplies the API service. initialize chains these into a
 * presenter provider, and inject gives that provider to the activity's members injector. build
 * throws IllegalStateException unless both inputs were set.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerUnBoundPhoneComponent implements UnBoundPhoneComponent {
  private MembersInjector<UnBoundPhoneActivity> unBoundPhoneActivityMembersInjector;

  private Provider<UnBoundPhoneContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<UnBoundPhonePresenter> unBoundPhonePresenterProvider;

  private DaggerUnBoundPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and API providers must exist before the presenter factory receives
   * them, and the presenter provider must exist before the members injector is created.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        UnBoundPhoneModule_ProvideViewFactory.create(builder.unBoundPhoneModule);
    // Adapts the application component's getter into a provider, so a null service fails here with
    // NullPointerException rather than reaching the presenter.
    this.getApiServiceProvider = new Factory<ApiService>() {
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
    this.unBoundPhonePresenterProvider =
        UnBoundPhonePresenter_Factory.create(provideViewProvider, getApiServiceProvider);
    // The no-op injector is passed for the supertype step, so the only member this injector sets
    // on the activity is the presenter.
    this.unBoundPhoneActivityMembersInjector =
        UnBoundPhoneActivity_MembersInjector.create(
            MembersInjectors.<UnBoundPhoneActivity>noOp(), unBoundPhonePresenterProvider);
  }

  @Override
  public void inject(UnBoundPhoneActivity activity) {
    unBoundPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UnBoundPhoneModule unBoundPhoneModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one is reported by name before any provider is
     * built.
     */
    public UnBoundPhoneComponent build() {
      if (unBoundPhoneModule == null) {
        throw new IllegalStateException("unBoundPhoneModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerUnBoundPhoneComponent(this);
    }

    /**
     * A null argument fails at once, so build only has to catch a setter that was never called.
     */
    public Builder unBoundPhoneModule(UnBoundPhoneModule unBoundPhoneModule) {
      if (unBoundPhoneModule == null) {
        throw new NullPointerException("unBoundPhoneModule");
      }
      this.unBoundPhoneModule = unBoundPhoneModule;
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
