/*
 * Wires the live detail screen's object graph. The builder collects a LiveDetailModule and an
 * LTApplicationComponent, and both must be set and non-null. initialize chains the providers: the
 * view comes from the module, ApiService comes from the parent component, and both feed the
 * LiveDetailPresenter factory. inject then hands that presenter chain to the activity's members
 * injector, which fills the activity's injected field.
 */
package org.pelrotor.learning.activity.live.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerLiveDetailComponent implements LiveDetailComponent {
  private Provider<LiveDetailContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<LiveDetailPresenter> liveDetailPresenterProvider;

  private MembersInjector<LiveDetailActivity> liveDetailActivityMembersInjector;

  private DaggerLiveDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the module stored on the builder; build() has already rejected a missing module, so
    // this is never null here.
    this.provideViewProvider =
        LiveDetailModule_ProvideViewFactory.create(builder.liveDetailModule);

    // Adapts the parent component to a Provider: each get() delegates to getApiService() instead
    // of holding an instance of its own.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured when initialize runs, so setting a different parent on the builder afterwards
          // does not affect this component.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null from the parent is turned into an immediate NullPointerException, so the
            // presenter never receives a null ApiService.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The view and ApiService providers must already be assigned above, because the presenter
    // factory takes them as arguments.
    this.liveDetailPresenterProvider =
        LiveDetailPresenter_Factory.create(
            MembersInjectors.<LiveDetailPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    // Depends on the presenter provider, so it is created last.
    this.liveDetailActivityMembersInjector =
        LiveDetailActivity_MembersInjector.create(
            MembersInjectors.<LiveDetailActivity>noOp(), liveDetailPresenterProvider);
  }

  @Override
  public void inject(LiveDetailActivity activity) {
    // Fills the activity's injected presenter field from the chain built in initialize.
    liveDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveDetailModule liveDetailModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are checked here, so a missing one fails at build time with
     * IllegalStateException rather than later inside a provider.
     */
    public LiveDetailComponent build() {
      if (liveDetailModule == null) {
        throw new IllegalStateException("liveDetailModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerLiveDetailComponent(this);
    }

    /**
     * Rejects null right away; calling this again replaces the previously set module.
     */
    public Builder liveDetailModule(LiveDetailModule liveDetailModule) {
      if (liveDetailModule == null) {
        throw new NullPointerException("liveDetailModule");
      }
      this.liveDetailModule = liveDetailModule;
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
