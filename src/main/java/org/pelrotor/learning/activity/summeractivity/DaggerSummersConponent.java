/*
 * Builds the object graph for the summer sign-up screen. A builder collects a SummersModule and
 * the application component, then initialize wires the providers so that each SummerActivitys
 * injection receives a SummersPresenter. The view comes from the module and the ApiService from
 * the application component. Both feed the presenter factory, whose output the members injector
 * assigns to the activity. Both builder inputs must be set before build, or it throws.
 */
package org.pelrotor.learning.activity.summeractivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerSummersConponent implements SummersConponent {
  private Provider<SummersContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SummersPresenter> summersPresenterProvider;

  private MembersInjector<SummerActivitys> summerActivitysMembersInjector;

  private DaggerSummersConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The view and ApiService providers must exist before the presenter factory
   * is created from them, and that factory must exist before the members injector that uses it.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider = SummersModule_GetViewFactory.create(builder.summersModule);

    // Wraps the application component so the ApiService is looked up on each get call rather than
    // once here. A null result raises NullPointerException instead of reaching the presenter.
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

    this.summersPresenterProvider =
        SummersPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // The no-op supertype injector means nothing is injected into BaseActivity fields; only
    // summersPresenter is set.
    this.summerActivitysMembersInjector =
        SummerActivitys_MembersInjector.create(
            MembersInjectors.noOp(), summersPresenterProvider);
  }

  @Override
  public void inject(SummerActivitys activity) {
    summerActivitysMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SummersModule summersModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both checks fail fast with IllegalStateException, so a component is never built with a
     * missing dependency.
     */
    public SummersConponent build() {
      if (summersModule == null) {
        throw new IllegalStateException("summersModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerSummersConponent(this);
    }

    public Builder summersModule(SummersModule summersModule) {
      if (summersModule == null) {
        throw new NullPointerException("summersModule");
      }
      this.summersModule = summersModule;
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
