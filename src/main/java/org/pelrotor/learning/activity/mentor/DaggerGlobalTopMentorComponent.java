/*
 * Dagger component that builds GlobalTopMentorPresenter and injects it into
 * GlobalTopMentorActivity. The Builder collects a GlobalTopMentorModule and an
 * LTApplicationComponent, and initialize then chains providers. The view comes from the module and
 * ApiService from the application component. Both feed the presenter factory, which in turn feeds
 * the activity's members injector. inject runs that injector on the given activity.
 */
package org.pelrotor.learning.activity.mentor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerGlobalTopMentorComponent implements GlobalTopMentorComponent {
  private Provider<GlobalTopMentorContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<GlobalTopMentorPresenter> globalTopMentorPresenterProvider;

  private MembersInjector<GlobalTopMentorActivity> globalTopMentorActivityMembersInjector;

  private DaggerGlobalTopMentorComponent(Builder builder) {
    // The assert only runs when Java assertions are enabled, and build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        GlobalTopMentorModule_ProvideViewFactory.create(builder.globalTopMentorModule);

    // ApiService is read from the application component on every get. A null result is rejected
    // instead of being injected.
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

    // No scoping wrapper is applied, so each get on this provider builds a new presenter.
    this.globalTopMentorPresenterProvider =
        GlobalTopMentorPresenter_Factory.create(
            MembersInjectors.<GlobalTopMentorPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.globalTopMentorActivityMembersInjector =
        GlobalTopMentorActivity_MembersInjector.create(
            MembersInjectors.<GlobalTopMentorActivity>noOp(), globalTopMentorPresenterProvider);
  }

  /**
   * Each call injects a newly built presenter into the activity.
   */
  @Override
  public void inject(GlobalTopMentorActivity activity) {
    globalTopMentorActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GlobalTopMentorModule globalTopMentorModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The setters reject null with NullPointerException, and build
     * rejects an unset one with IllegalStateException.
     */
    public GlobalTopMentorComponent build() {
      if (globalTopMentorModule == null) {
        throw new IllegalStateException("globalTopMentorModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerGlobalTopMentorComponent(this);
    }

    public Builder globalTopMentorModule(GlobalTopMentorModule globalTopMentorModule) {
      if (globalTopMentorModule == null) {
        throw new NullPointerException("globalTopMentorModule");
      }
      this.globalTopMentorModule = globalTopMentorModule;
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
