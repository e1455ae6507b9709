/*
 * Wires the settings screen's dependencies: the Builder collects a SettingModule and the
 * application component, build checks that both are present, and initialize chains the providers
 * so inject can set SettingActivity's presenter. The view comes from the module and ApiService
 * from the application component, and the presenter factory combines the two.
 */
package org.pelrotor.learning.activity.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerSettingConponent implements SettingConponent {
  private Provider<SettingContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider needs the view and ApiService providers, and the
   * activity injector needs the presenter provider, so each field must be assigned before the next
   * one uses it.
   */
  private void initialize(final Builder builder) {
    this.getViewProvider = SettingModule_GetViewFactory.create(builder.settingModule);
    // Each get call asks the application component again, and a null result fails at once with
    // NullPointerException instead of reaching the presenter.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;
      @Override
      public ApiService get() {
        ApiService provided = lTApplicationComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.settingPresenterProvider =
     SettingPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // MembersInjectors.noOp() means nothing is injected for SettingActivity's superclasses; only
    // the presenter field is set.
    this.settingActivityMembersInjector =
     SettingActivity_MembersInjector.create(
         MembersInjectors.noOp(), settingPresenterProvider);
  }


  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {
    }

    /**
     * Both dependencies are mandatory: a missing one fails here with IllegalStateException, while
     * passing null to a setter fails earlier with NullPointerException.
     */
    public SettingConponent build() {
      if (settingModule == null) {
        throw new IllegalStateException("settingModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerSettingConponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      if (settingModule == null) {
        throw new NullPointerException("settingModule");
      }
      this.settingModule = settingModule;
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
