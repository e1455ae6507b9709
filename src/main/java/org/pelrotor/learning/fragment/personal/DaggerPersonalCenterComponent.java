/*
 * Wires the Dagger graph for PersonalCenterFragment. The builder takes a PersonalCenterModule and
 * an LTApplicationComponent, initialize links providers from them, and inject fills the fragment's
 * fields. The presenter is built from the module's view and the application component's
 * ApiService.
 */
package org.pelrotor.learning.fragment.personal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerPersonalCenterComponent implements PersonalCenterComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<PersonalCenterContact.View> provideViewProvider;
  private Provider<PersonalCenterPresenter> personalCenterPresenterProvider;
  private MembersInjector<PersonalCenterFragment> personalCenterFragmentMembersInjector;

  private DaggerPersonalCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The view and ApiService providers must exist before the presenter factory
   * takes them, and the presenter provider must exist before the fragment injector does.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        PersonalCenterModule_ProvideViewFactory.create(builder.personalCenterModule);
    // Asks the application component on each get rather than caching the result. A null ApiService
    // throws here, so the presenter cannot receive one through this provider.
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
    // With the no-op members injector, nothing is injected into the presenter's fields. It gets
    // only the view and ApiService providers.
    this.personalCenterPresenterProvider =
        PersonalCenterPresenter_Factory.create(
            MembersInjectors.<PersonalCenterPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.personalCenterFragmentMembersInjector =
        PersonalCenterFragment_MembersInjector.create(
            MembersInjectors.<PersonalCenterFragment>noOp(), personalCenterPresenterProvider);
  }

  /**
   * Hands the fragment to the injector built in initialize, which supplies its members from the
   * presenter provider.
   */
  @Override
  public void inject(PersonalCenterFragment personalCenterFragment) {
    personalCenterFragmentMembersInjector.injectMembers(personalCenterFragment);
  }

  public static final class Builder {
    private PersonalCenterModule personalCenterModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and building without either one throws
     * IllegalStateException.
     */
    public PersonalCenterComponent build() {
      if (personalCenterModule == null) {
        throw new IllegalStateException("personalCenterModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerPersonalCenterComponent(this);
    }

    /**
     * Each setter rejects null at once, so the checks in build only catch a setter that was never
     * called.
     */
    public Builder personalCenterModule(PersonalCenterModule personalCenterModule) {
      if (personalCenterModule == null) {
        throw new NullPointerException("personalCenterModule");
      }
      this.personalCenterModule = personalCenterModule;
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
