/*
 * Wires an UnBoundEmailActivity to its presenter. The Builder collects the module and the
 * application component, and build checks that both are set. initialize then chains providers: the
 * view comes from the module and ApiService from the application component. Both feed the
 * presenter factory, and the members injector uses that factory to fill the activity's presenter
 * field when inject is called.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerUnBoundEmailComponent implements UnBoundEmailComponent {
  /**
   * Fills the activity's own injected fields. Superclass members get a no-op injector, so only
   * fields declared on UnBoundEmailActivity are set.
   */
  private MembersInjector<UnBoundEmailActivity> unBoundEmailActivityMembersInjector;

  private Provider<UnBoundEmailContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<UnBoundEmailPresenter> unBoundEmailPresenterProvider;

  private DaggerUnBoundEmailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        UnBoundEmailModule_ProvideViewFactory.create(builder.unBoundEmailModule);

    // Asks the application component afresh on every get. A null ApiService fails fast with
    // NullPointerException instead of reaching the presenter constructor.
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

    // Has no scoping wrapper, so each get builds a new presenter. In practice one presenter is
    // made per inject call.
    this.unBoundEmailPresenterProvider =
        UnBoundEmailPresenter_Factory.create(provideViewProvider, getApiServiceProvider);

    // MembersInjectors.noOp() stands in for the superclass, which has nothing for this component
    // to inject.
    this.unBoundEmailActivityMembersInjector =
        UnBoundEmailActivity_MembersInjector.create(
            MembersInjectors.noOp(), unBoundEmailPresenterProvider);
  }

  @Override
  public void inject(UnBoundEmailActivity unBoundEmailActivity) {
    unBoundEmailActivityMembersInjector.injectMembers(unBoundEmailActivity);
  }

  public static final class Builder {
    private UnBoundEmailModule unBoundEmailModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Either may be set first, but calling build without one of
     * them throws IllegalStateException.
     */
    public UnBoundEmailComponent build() {
      if (unBoundEmailModule == null) {
        throw new IllegalStateException("unBoundEmailModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerUnBoundEmailComponent(this);
    }

    /**
     * Rejects null at the setter, so build's null check only catches a setter that was never
     * called.
     */
    public Builder unBoundEmailModule(UnBoundEmailModule unBoundEmailModule) {
      if (unBoundEmailModule == null) {
        throw new NullPointerException("unBoundEmailModule");
      }
      this.unBoundEmailModule = unBoundEmailModule;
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
