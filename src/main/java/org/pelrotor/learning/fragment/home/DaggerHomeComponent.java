/*
 * Builds the home screen's object graph and injects it into a HomeFragment. A Builder must receive
 * both a HomeModule and an LTApplicationComponent before build(). The constructor then wires four
 * providers once: the view comes from the module, the ApiService from the application component,
 * the presenter factory combines those two, and the fragment members injector uses the presenter
 * provider. inject() runs that injector on the given fragment.
 */
package org.pelrotor.learning.fragment.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getViewProvider = HomeModule_GetViewFactory.create(builder.homeModule);

    // The ApiService is fetched from the application component on each get(), and a null result
    // fails at once with NullPointerException instead of reaching the presenter.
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

    // Order matters in initialize: the view and ApiService providers must already be assigned,
    // because the presenter factory takes these references now, and the fragment injector below in
    // turn needs homePresenterProvider.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(),
            getViewProvider,
            getApiServiceProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            MembersInjectors.<HomeFragment>noOp(), homePresenterProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * build() rejects a missing module or application component with IllegalStateException, so no
     * component exists with an unset dependency. The setters separately reject null arguments with
     * NullPointerException.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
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
