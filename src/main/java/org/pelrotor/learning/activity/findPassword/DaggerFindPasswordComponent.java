/*
 * Builds the object graph for the find-password screen and injects its presenter into the
 * activity. The Builder collects a FindPasswordModule, which supplies the view, and an
 * LTApplicationComponent, which supplies the ApiService. initialize chains these providers: view
 * and ApiService feed the presenter factory, and that factory feeds the activity's members
 * injector. inject then fills the activity's presenter field.
 */
package org.pelrotor.learning.activity.findPassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerFindPasswordComponent implements FindPasswordComponent {
  private Provider<FindPasswordContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  /**
   * Holds the factory itself, with no caching wrapper, so every get() builds a new
   * FindPasswordPresenter and each inject call gives the activity a fresh instance.
   */
  private Provider<FindPasswordPresenter> findPasswordPresenterProvider;

  private MembersInjector<FindPasswordActivity> findPasswordActivityMembersInjector;

  private DaggerFindPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        FindPasswordModule_ProvideViewFactory.create(builder.findPasswordModule);

    // Fetches the ApiService from the application component on every get() call rather than once,
    // reading the component reference captured from the Builder.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null from the application component fails here with a NullPointerException,
            // instead of reaching the presenter constructor as a null ApiService.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op members injector means the presenter gets everything through its constructor and
    // has no injected fields.
    this.findPasswordPresenterProvider =
        FindPasswordPresenter_Factory.create(
            MembersInjectors.noOp(), provideViewProvider, getApiServiceProvider);

    // Must be created after findPasswordPresenterProvider, which it reads at this point.
    this.findPasswordActivityMembersInjector =
        FindPasswordActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            findPasswordPresenterProvider);
  }

  @Override
  public void inject(FindPasswordActivity mActivity) {
    findPasswordActivityMembersInjector.injectMembers(mActivity);
  }

  public static final class Builder {
    private FindPasswordModule findPasswordModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and the setters may be called in either order. A missing one
     * throws IllegalStateException here, while a null passed to a setter throws
     * NullPointerException at once.
     */
    public FindPasswordComponent build() {
      if (findPasswordModule == null) {
        throw new IllegalStateException("findPasswordModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerFindPasswordComponent(this);
    }

    public Builder findPasswordModule(FindPasswordModule findPasswordModule) {
      if (findPasswordModule == null) {
        throw new NullPointerException("findPasswordModule");
      }
      this.findPasswordModule = findPasswordModule;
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
