/*
 * Wires the email-change screen together. initialize builds a chain of providers: the view comes
 * from ModifyEmailModule, and the ApiService is pulled from the application component. Both feed
 * the presenter factory, whose provider is handed to the activity's members injector. The Builder
 * must receive both the module and the application component before build, otherwise build throws
 * IllegalStateException. inject only delegates to the members injector built in initialize.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

@SuppressWarnings("unchecked")
public final class DaggerModifyEmailComponent implements ModifyEmailComponent {
  private MembersInjector<ModifyEmailActivity> modifyEmailActivityMembersInjector;

  private Provider<ModifyEmailPresenter> modifyEmailPresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ModifyEmailContract.View> provideViewProvider;

  private DaggerModifyEmailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory stores the provider references it is given, so the
   * view and ApiService providers must be assigned before it is created or it would capture nulls.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ModifyEmailModule_ProvideViewFactory.create(builder.modifyEmailModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captures the application component once, so later get calls do not read from the
          // builder.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null ApiService from the application component is rejected when a presenter is
            // being built, rather than being passed into the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.modifyEmailPresenterProvider =
        ModifyEmailPresenter_Factory.create(provideViewProvider, getApiServiceProvider);

    this.modifyEmailActivityMembersInjector =
        ModifyEmailActivity_MembersInjector.create(
            MembersInjectors.noOp(), modifyEmailPresenterProvider);
  }

  @Override
  public void inject(ModifyEmailActivity activity) {
    modifyEmailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyEmailModule modifyEmailModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are checked at build time, so a builder missing either one fails with the
     * name of what is missing.
     */
    public ModifyEmailComponent build() {
      if (modifyEmailModule == null) {
        throw new IllegalStateException("modifyEmailModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerModifyEmailComponent(this);
    }

    public Builder modifyEmailModule(ModifyEmailModule modifyEmailModule) {
      // Null arguments are rejected at the setter, so build's checks only catch setters that were
      // never called.
      if (modifyEmailModule == null) {
        throw new NullPointerException("modifyEmailModule");
      }
      this.modifyEmailModule = modifyEmailModule;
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
