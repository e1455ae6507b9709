/*
 * Builds the object graph that gives a LoginFragment its LoginPresenter. The Builder collects a
 * LoginModule and an LTApplicationComponent. initialize then wires providers from them in
 * dependency order: view, API service, presenter, and finally the fragment's members injector.
 * inject runs that finished injector on the fragment it is given.
 */
package org.pelrotor.learning.fragment.loginfragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerLoginConponent implements LoginConponent {
  private Provider<LoginContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private DaggerLoginConponent(Builder builder) {
    // The assert only runs when assertions are enabled; build has already rejected a missing
    // module or component.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider takes the ones assigned above it, so moving a step up would
   * hand a null provider to its factory.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider = LoginModule_GetViewFactory.create(builder.loginModule);

    // Wraps the parent component's getApiService call in a provider that throws rather than
    // passing a null service on to the presenter.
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

    // The no-op members injector leaves LoginPresenter's fields untouched after construction; the
    // presenter gets only the view and ApiService providers.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            getViewProvider,
            getApiServiceProvider);

    // The BaseFragment part also gets a no-op injector, so loginPresenter is the only field this
    // component sets on the fragment.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one fails here with IllegalStateException instead of
     * later during injection.
     */
    public LoginConponent build() {
      if (loginModule == null) {
        throw new IllegalStateException("loginModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerLoginConponent(this);
    }

    /**
     * Rejects null at once, naming the argument in the exception, so build never sees a null that
     * was passed explicitly.
     */
    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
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
