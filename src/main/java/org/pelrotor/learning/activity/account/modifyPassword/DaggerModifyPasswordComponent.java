/*
 * Wires up the dependencies of the password-change screen. The builder collects the screen's
 * module and the app-wide component, and build() refuses to continue unless both are set.
 * initialize() then chains the providers: the view from the module and the ApiService from the app
 * component feed the presenter factory, which in turn feeds the activity's members injector.
 * inject() runs that injector on an activity, which fills its presenter field.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
  private Provider<ModifyPasswordContract.View> provideViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;
  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private DaggerModifyPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ModifyPasswordModule_ProvideViewFactory.create(builder.modifyPasswordModule);

    // Adapts the app component to a Provider by asking it for a fresh ApiService on every get(),
    // with no caching. A null result fails here with NullPointerException instead of reaching the
    // presenter's constructor.
    this.getApiServiceProvider =
      new Factory<ApiService>() {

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


        // Only constructor arguments are supplied, because the members injector is a no-op. The
        // factory has no scoping wrapper, so each get() on this provider yields a new presenter.
        this.modifyPasswordPresenterProvider =
            ModifyPasswordPresenter_Factory.create(
                MembersInjectors.<ModifyPasswordPresenter>noOp(),
                provideViewProvider,
                getApiServiceProvider);


        this.modifyPasswordActivityMembersInjector =
            ModifyPasswordActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                modifyPasswordPresenterProvider);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    modifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyPasswordModule modifyPasswordModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called
     * before build().
     */
    public ModifyPasswordComponent build() {
      if (modifyPasswordModule == null) {
        throw new IllegalStateException("modifyPasswordModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerModifyPasswordComponent(this);
    }

    public Builder modifyPasswordModule(ModifyPasswordModule modifyPasswordModule) {
      if (modifyPasswordModule == null) {
        throw new NullPointerException("modifyPasswordModule");
      }
      this.modifyPasswordModule = modifyPasswordModule;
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
