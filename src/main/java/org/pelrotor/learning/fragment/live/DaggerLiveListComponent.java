/*
 * Wires the live-list fragment's dependencies. The builder collects a LiveListModule and the
 * application component, and initialize() chains providers: the module's view and the
 * application's ApiService feed a presenter factory, which in turn backs a members injector for
 * the fragment. inject() hands a fragment to that injector, which supplies it a presenter from the
 * factory. The presenter provider is the plain factory with no caching, so each inject() call
 * builds a new presenter.
 */
package org.pelrotor.learning.fragment.live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerLiveListComponent implements LiveListComponent {
  private Provider<LiveListContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<LiveListPresenter> liveListPresenterProvider;

  private MembersInjector<LiveListFragment> liveListFragmentMembersInjector;

  private DaggerLiveListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view comes from the module the fragment passed in, so the presenter is tied to that one
    // fragment instance.
    this.provideViewProvider = LiveListModule_ProvideViewFactory.create(builder.liveListModule);

    // Delegates to the parent component on every call and rejects a null result, because the
    // dependency method is not marked nullable.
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

    this.liveListPresenterProvider =
        LiveListPresenter_Factory.create(
            MembersInjectors.<LiveListPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.liveListFragmentMembersInjector =
        LiveListFragment_MembersInjector.create(
            MembersInjectors.<LiveListFragment>noOp(), liveListPresenterProvider);
  }

  @Override
  public void inject(LiveListFragment fragment) {
    liveListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * build() requires both inputs to have been set. Each setter rejects null at once, so a value
   * that was never set surfaces as an IllegalStateException at build time, while a null value
   * surfaces as a NullPointerException at the setter.
   */
  public static final class Builder {
    private LiveListModule liveListModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    public LiveListComponent build() {
      if (liveListModule == null) {
        throw new IllegalStateException("liveListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerLiveListComponent(this);
    }

    public Builder liveListModule(LiveListModule liveListModule) {
      if (liveListModule == null) {
        throw new NullPointerException("liveListModule");
      }
      this.liveListModule = liveListModule;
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
