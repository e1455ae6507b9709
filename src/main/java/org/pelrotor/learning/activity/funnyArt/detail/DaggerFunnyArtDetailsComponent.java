/*
 * Wires the funny-art details screen by handing a presenter to its activity. The builder collects
 * a view module and an application component, and build rejects a missing one with
 * IllegalStateException. initialize then chains providers so the presenter gets the module's view
 * and the application component's ApiService. inject gives the presenter to the activity through
 * the members injector.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerFunnyArtDetailsComponent implements FunnyArtDetailsComponent {
  private Provider<FunnyArtDetailsContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<FunnyArtDetailsPresenter> funnyArtDetailsPresenterProvider;

  private MembersInjector<FunnyArtDetailsActivity> funnyArtDetailsActivityMembersInjector;

  private DaggerFunnyArtDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed the ones created before it, so the view and
   * service providers must exist before the presenter provider, and that before the activity
   * injector.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        FunnyArtDetailsModule_ProvideViewFactory.create(builder.funnyArtDetailsModule);

    // Wraps the application component's lookup. A null service is turned into a
    // NullPointerException when a presenter is built, rather than being passed into it.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Copies the builder's reference once, when the component is built, so later builder
          // changes have no effect on this provider.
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

    // The no-op members injector means nothing is set on the presenter beyond what its factory
    // passes in: the view and the ApiService providers.
    this.funnyArtDetailsPresenterProvider =
        FunnyArtDetailsPresenter_Factory.create(
            MembersInjectors.<FunnyArtDetailsPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.funnyArtDetailsActivityMembersInjector =
        FunnyArtDetailsActivity_MembersInjector.create(
            MembersInjectors.<FunnyArtDetailsActivity>noOp(), funnyArtDetailsPresenterProvider);
  }

  @Override
  public void inject(FunnyArtDetailsActivity activity) {
    // Each call sets the activity's injected fields, creating a presenter through the provider
    // chain above.
    funnyArtDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FunnyArtDetailsModule funnyArtDetailsModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, so a component is never built half-wired.
     */
    public FunnyArtDetailsComponent build() {
      if (funnyArtDetailsModule == null) {
        throw new IllegalStateException("funnyArtDetailsModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerFunnyArtDetailsComponent(this);
    }

    /**
     * A null argument is rejected at once, so build's checks only catch setters that were never
     * called.
     */
    public Builder funnyArtDetailsModule(FunnyArtDetailsModule funnyArtDetailsModule) {
      if (funnyArtDetailsModule == null) {
        throw new NullPointerException("funnyArtDetailsModule");
      }
      this.funnyArtDetailsModule = funnyArtDetailsModule;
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
