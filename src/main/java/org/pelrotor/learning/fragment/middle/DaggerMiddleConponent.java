/*
 * Wires the middle form screen: the builder collects a MiddleModule and an LTApplicationComponent,
 * initialize links the module's view provider and the parent's ApiService into
 * MiddlePresenter_Factory, and inject runs MiddleFragment_MembersInjector with that presenter
 * provider. build refuses to run until both inputs are set.
 */
package org.pelrotor.learning.fragment.middle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerMiddleConponent implements MiddleConponent {
  private Provider<MiddleContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MiddlePresenter> middlePresenterProvider;

  private MembersInjector<MiddleFragment> middleFragmentMembersInjector;

  private DaggerMiddleConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view comes from the module given to the builder, which MiddleFragment constructs around
    // itself.
    this.getViewProvider = MiddleModule_GetViewFactory.create(builder.middleModule);
    // Each get queries the parent component afresh and rejects a null ApiService with
    // NullPointerException.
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
    this.middlePresenterProvider =
        MiddlePresenter_Factory.create(getViewProvider, getApiServiceProvider);
    this.middleFragmentMembersInjector =
        MiddleFragment_MembersInjector.create(
            MembersInjectors.noOp(), middlePresenterProvider);
  }

  /**
   * Fills the fragment's fields through the members injector built once in initialize.
   */
  @Override
  public void inject(MiddleFragment fragment) {
    middleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MiddleModule middleModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Missing inputs fail here with IllegalStateException. The setters already reject explicit
     * nulls.
     */
    public MiddleConponent build() {
      if (middleModule == null) {
        throw new IllegalStateException("middleModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerMiddleConponent(this);
    }

    public Builder middleModule(MiddleModule middleModule) {
      if (middleModule == null) {
        throw new NullPointerException("middleModule");
      }
      this.middleModule = middleModule;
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
