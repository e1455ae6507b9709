/*
 * Implements CollectionComponent by wiring its providers once, at construction. The module
 * supplies the view and the application component supplies ApiService, and both feed a presenter
 * factory whose output is injected into CollectionFragment. Callers go through Builder, which
 * requires both the module and the application component before build.
 */
package org.pelrotor.learning.fragment.collection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCollectionComponent implements CollectionComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CollectionContract.View> provideViewProvider;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  private MembersInjector<CollectionFragment> collectionFragmentMembersInjector;

  private DaggerCollectionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view binding comes from the module instance held by the builder, so it is the fragment
    // that was passed to CollectionModule.
    this.provideViewProvider = CollectionModule_ProvideViewFactory.create(builder.collectionModule);

    // Wraps the parent component's getApiService; each get calls it again and throws
    // NullPointerException if it returns null.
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

    // Nothing caches this provider's result, so every get creates a new presenter.
    this.collectionPresenterProvider =
        CollectionPresenter_Factory.create(
            MembersInjectors.<CollectionPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.collectionFragmentMembersInjector =
        CollectionFragment_MembersInjector.create(
            MembersInjectors.<CollectionFragment>noOp(), collectionPresenterProvider);
  }

  /**
   * Hands the fragment to the members injector built in initialize, which draws its presenter from
   * collectionPresenterProvider.
   */
  @Override
  public void inject(CollectionFragment collectionFragment) {
    collectionFragmentMembersInjector.injectMembers(collectionFragment);
  }

  public static final class Builder {
    private CollectionModule collectionModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * A missing module or application component fails here with IllegalStateException rather than
     * later during injection.
     */
    public CollectionComponent build() {
      if (collectionModule == null) {
        throw new IllegalStateException("collectionModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    /**
     * Both setters reject null at once with NullPointerException and return the builder for
     * chaining.
     */
    public Builder collectionModule(CollectionModule collectionModule) {
      if (collectionModule == null) {
        throw new NullPointerException("collectionModule");
      }
      this.collectionModule = collectionModule;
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
