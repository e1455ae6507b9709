/*
 * Dagger component that wires the nickname screen. Its Builder takes a NickNameModule, which
 * supplies the view, and an LTApplicationComponent, which supplies ApiService. initialize chains
 * these into a NickNamePresenter provider and a members injector for NickNameActivity. inject uses
 * that injector to fill the activity's presenter field. Both builder inputs must be set before
 * build, and initialize runs once from the constructor.
 */
package org.pelrotor.learning.activity.nickname;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerNickNameConponent implements NickNameConponent {
  private Provider<NickNameContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<NickNamePresenter> nickNamePresenterProvider;

  private MembersInjector<NickNameActivity> nickNameActivityMembersInjector;

  private DaggerNickNameConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view and ApiService providers must exist before the presenter factory
   * is created from them, and that factory must exist before the activity injector.
   */
  private void initialize(final Builder builder) {
    this.getViewProvider = NickNameModule_GetViewFactory.create(builder.nickNameModule);
    // Adapts the application component to a Provider: it fetches ApiService on each get and throws
    // NullPointerException if the component returns null.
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
    this.nickNamePresenterProvider =
        NickNamePresenter_Factory.create(getViewProvider, getApiServiceProvider);
    this.nickNameActivityMembersInjector =
        NickNameActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), nickNamePresenterProvider);
  }

  @Override
  public void inject(NickNameActivity activity) {
    nickNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NickNameModule nickNameModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either dependency was never supplied; the setters already
     * reject null, so these checks catch a skipped setter call.
     */
    public NickNameConponent build() {
      if (nickNameModule == null) {
        throw new IllegalStateException("nickNameModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerNickNameConponent(this);
    }

    public Builder nickNameModule(NickNameModule nickNameModule) {
      if (nickNameModule == null) {
        throw new NullPointerException("nickNameModule");
      }
      this.nickNameModule = nickNameModule;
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
