/*
 * Dagger component that wires SummerActivity's presenter. The Builder collects a SummerModule and
 * an LTApplicationComponent, and build() refuses to continue if either is missing. initialize then
 * chains the providers: the view comes from the module, ApiService comes from the application
 * component, both feed the presenter factory, and that factory feeds the members injector. inject
 * simply runs that injector on the activity.
 */
package org.pelrotor.learning.activity.summer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerSummerConponent implements SummerConponent {
  private Provider<SummerContract.View> getViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SummerPresenter> summerPresenterProvider;
  private MembersInjector<SummerActivity> summerActivityMembersInjector;

  private DaggerSummerConponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters. The presenter factory needs the view and ApiService providers already
   * assigned, and the injector needs the presenter provider.
   */
  private void initialize(final Builder builder) {  

    this.getViewProvider = SummerModule_GetViewFactory.create(builder.summerModule);
    this.getApiServiceProvider = new Factory<ApiService>(){
      // The application component is captured once here. Later get() calls use this reference, not
      // the builder.
      private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;
      @Override
      public ApiService get() {  
        ApiService provided = lTApplicationComponent.getApiService();
        // A null ApiService from the application component is turned into an immediate
        // NullPointerException instead of being passed to the presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.summerPresenterProvider = SummerPresenter_Factory.create(getViewProvider, getApiServiceProvider);
    // The noOp supertype injector means nothing is injected into the FragmentActivity part; only
    // the presenter field is set.
    this.summerActivityMembersInjector = SummerActivity_MembersInjector.create(MembersInjectors.noOp(), summerPresenterProvider);
  }

  @Override
  public void inject(SummerActivity activity) {  
    summerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SummerModule summerModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {  
    }

    /**
     * A setter left uncalled fails here with IllegalStateException. Passing null to a setter fails
     * earlier, with NullPointerException.
     */
    public SummerConponent build() {  
      if (summerModule == null) {
        throw new IllegalStateException("summerModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerSummerConponent(this);
    }

    public Builder summerModule(SummerModule summerModule) {  
      if (summerModule == null) {
        throw new NullPointerException("summerModule");
      }
      this.summerModule = summerModule;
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
