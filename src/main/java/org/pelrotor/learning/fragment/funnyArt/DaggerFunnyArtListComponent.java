/*
 * Wires the funny-art list screen's object graph. build() insists on both the list module and the
 * application component. initialize() chains providers so the view comes from the module and the
 * API service from the application component. Both feed the presenter factory, whose presenters go
 * to the fragment's members injector, and inject() sets the fragment's fields through that chain.
 */
package org.pelrotor.learning.fragment.funnyArt;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerFunnyArtListComponent implements FunnyArtListComponent {
  private Provider<FunnyArtListContract.View> provideViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<FunnyArtListPresenter> funnyArtListPresenterProvider;
  private MembersInjector<FunnyArtListFragment> funnyArtListFragmentMembersInjector;

  private DaggerFunnyArtListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: the presenter factory stores the view and API providers in
   * final fields when it is created, so those providers must already be assigned or it would hold
   * null.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        FunnyArtListModule_ProvideViewFactory.create(builder.funnyArtListModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The application component is read from the builder once; each get() then delegates to
          // its getApiService().
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null service is rejected here rather than passed on into the presenter
            // constructor.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The presenter needs no members injection, so a no-op injector is passed; each get() on this
    // factory builds a new presenter.
    this.funnyArtListPresenterProvider =
        FunnyArtListPresenter_Factory.create(
            MembersInjectors.<FunnyArtListPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.funnyArtListFragmentMembersInjector =
        FunnyArtListFragment_MembersInjector.create(
            MembersInjectors.<FunnyArtListFragment>noOp(), funnyArtListPresenterProvider);
  }

  @Override
  public void inject(FunnyArtListFragment fragment) {
    funnyArtListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FunnyArtListModule funnyArtListModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Building without either dependency fails with IllegalStateException instead of leaving
     * providers wired to null.
     */
    public FunnyArtListComponent build() {
      if (funnyArtListModule == null) {
        throw new IllegalStateException("funnyArtListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerFunnyArtListComponent(this);
    }

    /**
     * Null is rejected at once, so build() only fails for a setter that was never called.
     */
    public Builder funnyArtListModule(FunnyArtListModule funnyArtListModule) {
      if (funnyArtListModule == null) {
        throw new NullPointerException("funnyArtListModule");
      }
      this.funnyArtListModule = funnyArtListModule;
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
