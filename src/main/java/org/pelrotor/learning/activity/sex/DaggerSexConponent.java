/*
 * Wires the gender screen's dependencies. The Builder collects a SexModule and the application
 * component, initialize chains them into providers for the view, the API service and the
 * presenter, and inject fills a SexActivity's presenter field. Both builder inputs must be set
 * before build. The private constructor runs initialize before any inject call can happen.
 */
package org.pelrotor.learning.activity.sex;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerSexConponent implements SexConponent {

  private Provider<SexContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SexPresenter> sexPresenterProvider;

  private MembersInjector<SexActivity> sexActivityMembersInjector;

  private DaggerSexConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getViewProvider = SexModule_GetViewFactory.create(builder.sexModule);

    // The API service is read from the application component on each get(), and a null from it
    // becomes a NullPointerException.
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

    // The presenter factory asks both providers on every get(), so each injection gets a new
    // SexPresenter.
    this.sexPresenterProvider = SexPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // BaseActivity's members get a no-op injector, so only SexActivity's presenter field is set.
    this.sexActivityMembersInjector =
        SexActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), sexPresenterProvider);
  }

  @Override
  public void inject(SexActivity sexActivity) {
    sexActivityMembersInjector.injectMembers(sexActivity);
  }

  public static final class Builder {
    private SexModule sexModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    public SexConponent build() {
      // build checks both inputs, so a missing one fails here with IllegalStateException rather
      // than later during injection.
      if (sexModule == null) {
        throw new IllegalStateException("sexModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerSexConponent(this);
    }

    public Builder sexModule(SexModule sexModule) {
      if (sexModule == null) {
        throw new NullPointerException("sexModule");
      }
      this.sexModule = sexModule;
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
