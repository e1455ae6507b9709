/*
 * Assembles the community injector from a CommunityModule and an LTApplicationComponent, both
 * required by its Builder. initialize wires a chain of providers once: the view comes from the
 * module and ApiService from the application component. The presenter factory combines the two,
 * and the fragment's members injector draws from the presenter provider. inject then fills the
 * fragment's fields through that chain.
 */
package org.pelrotor.learning.fragment.community;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCommunityComponent implements CommunityComponent {
  private Provider<CommunityContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommunityPresenter> communityPresenterProvider;

  private MembersInjector<CommunityFragment> communityFragmentMembersInjector;

  private DaggerCommunityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {

    this.getViewProvider = CommunityModule_GetViewFactory.create(builder.communityModule);

    // Reads the builder's application component once into the provider, then calls getApiService
    // on each request and refuses a null result.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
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

    // No caching wrapper is placed around this provider, so each inject builds a new presenter.
    this.communityPresenterProvider = CommunityPresenter_Factory.create(
        MembersInjectors.<CommunityPresenter>noOp(),
        getViewProvider,
        getApiServiceProvider);

    this.communityFragmentMembersInjector = CommunityFragment_MembersInjector.create(
        MembersInjectors.<CommunityFragment>noOp(),
        communityPresenterProvider);
  }

  @Override
  public void inject(CommunityFragment communityFragment) {
        communityFragmentMembersInjector.injectMembers(communityFragment);
  }

  public static final class Builder {
    private CommunityModule communityModule;
    
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever dependency was never set, checking the
     * module first.
     */
    public CommunityComponent build() {
      if (communityModule == null) {
        throw new IllegalStateException("communityModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCommunityComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so an unset field in build always
     * means this setter was never called.
     */
    public Builder communityModule(CommunityModule communityModule) {
      if (communityModule == null) {
        throw new NullPointerException("communityModule");
      }
      this.communityModule = communityModule;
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
