/*
 * Wires the school news tab fragment to its presenter. The Builder collects a
 * TabSchoolCommonModule and an LTApplicationComponent, and build() refuses to continue if either
 * is missing. The constructor passes both to initialize, which chains the providers: the module
 * supplies the view, the application component supplies the ApiService, and both feed the
 * presenter factory. That presenter provider then feeds the fragment's members injector, which
 * inject runs on the fragment it is given.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.fragment.tabSchool.TabSchoolContract;

public final class DaggerTabSchoolCommonComponent implements TabSchoolCommonComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<TabSchoolContract.View> provideViewProvider;

  private Provider<TabSchoolCommonPresenter> tabSchoolCommonPresenterProvider;

  private MembersInjector<TabSchoolCommonFragment> tabSchoolCommonFragmentMembersInjector;

  private DaggerTabSchoolCommonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        TabSchoolCommonModule_ProvideViewFactory.create(builder.tabSchoolCommonModule);

    // Adapts the application component into a provider. It calls getApiService on every get rather
    // than once, and turns a null result into a NullPointerException, so the presenter cannot
    // receive a null service through this path.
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

    // The no-op members injector fills in nothing beyond the constructor arguments. No scoping
    // wraps this provider, so every get builds a fresh presenter.
    this.tabSchoolCommonPresenterProvider =
        TabSchoolCommonPresenter_Factory.create(
            MembersInjectors.<TabSchoolCommonPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.tabSchoolCommonFragmentMembersInjector =
        TabSchoolCommonFragment_MembersInjector.create(
            MembersInjectors.<TabSchoolCommonFragment>noOp(), tabSchoolCommonPresenterProvider);
  }

  @Override
  public void inject(TabSchoolCommonFragment fragment) {
    tabSchoolCommonFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TabSchoolCommonModule tabSchoolCommonModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and checking them here makes a forgotten setter fail on build
     * instead of when a provider is first used.
     */
    public TabSchoolCommonComponent build() {
      if (tabSchoolCommonModule == null) {
        throw new IllegalStateException("tabSchoolCommonModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerTabSchoolCommonComponent(this);
    }

    public Builder tabSchoolCommonModule(TabSchoolCommonModule tabSchoolCommonModule) {
      if (tabSchoolCommonModule == null) {
        throw new NullPointerException("tabSchoolCommonModule");
      }
      this.tabSchoolCommonModule = tabSchoolCommonModule;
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
