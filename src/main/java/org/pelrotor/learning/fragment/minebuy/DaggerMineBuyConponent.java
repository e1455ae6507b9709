/*
 * Wires the MineBuy screen together. A Builder collects the MineBuyModule and the application
 * component, and build checks that both are set. initialize then chains the module's view and the
 * application's ApiService into a MineBuyPresenter factory, and feeds that factory into the
 * fragment's members injector. inject only runs that last injector, so each call asks the chain
 * for a presenter again. The Builder setters reject null at once, and build rejects any dependency
 * left unset.
 */
package org.pelrotor.learning.fragment.minebuy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerMineBuyConponent implements MineBuyConponent {
  private Provider<MineBuyContract.View> getViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<MineBuyPresenter> mineBuyPresenterProvider;
  private MembersInjector<MineBuyFragment> mineBuyFragmentMembersInjector;

  private DaggerMineBuyConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getViewProvider =
        MineBuyModule_GetViewFactory.create(builder.mineBuyModule);
    // ApiService is pulled from the application component on every get. A null from it becomes a
    // NullPointerException here instead of reaching the presenter.
    this.getApiServiceProvider = new Factory<ApiService>() {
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
    // Nothing is injected into the presenter's own fields or the fragment's base-class fields,
    // because both receive no-op members injectors.
    this.mineBuyPresenterProvider =
        MineBuyPresenter_Factory.create(
            MembersInjectors.<MineBuyPresenter>noOp(), 
            getViewProvider, 
            getApiServiceProvider);
    this.mineBuyFragmentMembersInjector =
        MineBuyFragment_MembersInjector.create(
            MembersInjectors.<BaseLazyDataLoadFragment<MineBuyContract.Presenter>>noOp(),
             mineBuyPresenterProvider);
  }

  @Override
  public void inject(MineBuyFragment fragment) {
    mineBuyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineBuyModule mineBuyModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {
      
    }

    /**
     * Both dependencies are required. Calling build before either setter throws an
     * IllegalStateException that names the missing one.
     */
    public MineBuyConponent build() {
      if (mineBuyModule == null) {
        throw new IllegalStateException("mineBuyModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerMineBuyConponent(this);
    }

    public Builder mineBuyModule(MineBuyModule mineBuyModule) {
      if (mineBuyModule == null) {
        throw new NullPointerException("mineBuyModule");
      }
      this.mineBuyModule = mineBuyModule;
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
