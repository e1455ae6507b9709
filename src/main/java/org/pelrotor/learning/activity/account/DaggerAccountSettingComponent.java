/*
 * Assembles the account-settings dependencies and injects them into AccountSettingActivity. The
 * Builder collects an AccountSettingModule and an LTApplicationComponent, and build checks that
 * both are present. Then initialize chains their providers into a presenter provider and from
 * there into the activity's members injector, which inject uses.
 */
package org.pelrotor.learning.activity.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerAccountSettingComponent implements AccountSettingComponent {
  private Provider<AccountSettingContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<AccountSettingPresenter> accountSettingPresenterProvider;

  private MembersInjector<AccountSettingActivity> accountSettingActivityMembersInjector;

  private DaggerAccountSettingComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here because each provider is built from the ones set before it. The view and
   * ApiService providers must exist before the presenter factory, and that factory before the
   * members injector.
   */
  private void initialize(final Builder builder) {  
    this.provideViewProvider =
        AccountSettingModule_ProvideViewFactory.create(builder.accountSettingModule);

    // Keeps the application component taken at setup time and asks it for ApiService on every get.
    // A null answer throws NullPointerException instead of reaching the presenter.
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

    this.accountSettingPresenterProvider =
        AccountSettingPresenter_Factory.create(provideViewProvider, getApiServiceProvider);

    this.accountSettingActivityMembersInjector =
        AccountSettingActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountSettingPresenterProvider);
  }

  @Override
  public void inject(AccountSettingActivity activity) {
    accountSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LTApplicationComponent lTApplicationComponent;

    private AccountSettingModule accountSettingModule;

    private Builder() {}

    /**
     * Both parts are required, and a missing one throws IllegalStateException here. Passing null
     * to either setter throws NullPointerException at once.
     */
    public AccountSettingComponent build() {
      if (accountSettingModule == null) {
        throw new IllegalStateException("accountSettingModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerAccountSettingComponent(this);
    }

    public Builder accountSettingModule(AccountSettingModule accountSettingModule) {
      if (accountSettingModule == null) {
        throw new NullPointerException("accountSettingModule");
      }
      this.accountSettingModule = accountSettingModule;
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
