/*
 * Builds the object graph for the gift-card giving screen. The Builder collects a LargessModule
 * and an LTApplicationComponent. initialize chains providers so the view comes from the module and
 * the ApiService from the application component, feeds both into the presenter factory, and wraps
 * that in a members injector for LargessActivity. inject then fills the activity's presenter
 * field. The presenter provider is not cached, so each inject call creates a new LargessPresenter.
 */
package org.pelrotor.learning.activity.largess;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerLargessConponent implements LargessConponent {
  private Provider<LargessContract.View> getViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<LargessPresenter> largessPresenterProvider;
  private MembersInjector<LargessActivity> largessActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both dependencies are set.
   */
  private DaggerLargessConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order: the view and API service first because the presenter
   * factory captures them, and the presenter provider before the activity injector that uses it.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider = LargessModule_GetViewFactory.create(builder.largessModule);

    // Adapts the application component into a Provider; the component is captured once, and each
    // get asks it again and rejects a null result.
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

    // The no-op injector means the presenter gets nothing beyond its constructor arguments.
    this.largessPresenterProvider =
        LargessPresenter_Factory.create(
            MembersInjectors.<LargessPresenter>noOp(), getViewProvider, getApiServiceProvider);

    // The base activity type contributes no field injection here, so only the presenter field is
    // set.
    this.largessActivityMembersInjector =
        LargessActivity_MembersInjector.create(
            MembersInjectors.<LTBaseActivity<LargessContract.Presenter>>noOp(), largessPresenterProvider);
  }

  @Override
  public void inject(LargessActivity activity) {
    largessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LargessModule largessModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing one fails here rather than later at injection
     * time.
     */
    public LargessConponent build() {
      if (largessModule == null) {
        throw new IllegalStateException("largessModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerLargessConponent(this);
    }

    /**
     * Rejects null at once and returns the builder for chaining, as LargessActivity.initInject
     * does.
     */
    public Builder largessModule(LargessModule largessModule) {
      if (largessModule == null) {
        throw new NullPointerException("largessModule");
      }
      this.largessModule = largessModule;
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
