/*
 * Wires UniversityFragment to a UniversiPresenter. The Builder takes a UniversiModule and an
 * LTApplicationComponent, and build() refuses to go on without either. initialize then links the
 * module's view provider and an ApiService provider drawn from the application component into the
 * presenter factory. That factory's provider feeds the fragment's members injector, which inject
 * applies.
 */
package org.pelrotor.learning.fragment.university;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerUniversityConponent implements UniversityConponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<UniversityContract.View> getViewProvider;

  private Provider<UniversiPresenter> universiPresenterProvider;

  private MembersInjector<UniversityFragment> universityFragmentMembersInjector;

  private DaggerUniversityConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getViewProvider = UniversiModule_GetViewFactory.create(builder.universiModule);

    // Fetches the service from the application component on each get and rejects a null result
    // with a NullPointerException.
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

    // This factory takes no members injector, and with no scoping around it each get constructs a
    // new presenter.
    this.universiPresenterProvider =
        UniversiPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    this.universityFragmentMembersInjector =
        UniversityFragment_MembersInjector.create(
            MembersInjectors.noOp(), universiPresenterProvider);
  }

  @Override
  public void inject(UniversityFragment fragment) {
    universityFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UniversiModule universiModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Checks both inputs here so that a forgotten setter fails on build instead of when a provider
     * first runs.
     */
    public UniversityConponent build() {
      if (universiModule == null) {
        throw new IllegalStateException("universiModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerUniversityConponent(this);
    }

    /**
     * The setters reject null at once and return the builder, so calls can be chained.
     */
    public Builder universiModule(UniversiModule universiModule) {
      if (universiModule == null) {
        throw new NullPointerException("universiModule");
      }
      this.universiModule = universiModule;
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
