/*
 * Builds NewsDetailsActivity's dependencies from a NewsDetailsModule and an
 * LTApplicationComponent, both supplied through the Builder. initialize chains providers in order:
 * the view comes from the module and ApiService from the application component. Both feed the
 * presenter factory, and that provider feeds the members injector. Each provider must exist before
 * it is passed to the next. inject hands an activity to that members injector, which sets its
 * presenter.
 */
package org.pelrotor.learning.activity.newsDetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerNewsDetailsComponent implements NewsDetailsComponent {
  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;
  
  private Provider<NewsDetailsContract.View> provideViewProvider;
  
  private Provider<ApiService> getApiServiceProvider;
  
  private MembersInjector<NewsDetailsActivity> newsDetailsActivityMembersInjector;
  
  private DaggerNewsDetailsComponent(Builder builder) {  
    // Only checked when assertions are enabled; build already refuses a missing module or
    // component.
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.provideViewProvider = NewsDetailsModule_ProvideViewFactory.create(builder.newsDetailsModule);
    // ApiService is fetched from the application component each time get() is called, not once at
    // setup.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;
      @Override
      public ApiService get() {    
        ApiService provided = lTApplicationComponent.getApiService();
        // A null from the application component is rejected here rather than passed into the
        // presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // noOp means no fields of the presenter itself are injected; it receives only the view and
    // ApiService providers.
    this.newsDetailsPresenterProvider = NewsDetailsPresenter_Factory.create(MembersInjectors.<NewsDetailsPresenter>noOp(), provideViewProvider, getApiServiceProvider);
    this.newsDetailsActivityMembersInjector = NewsDetailsActivity_MembersInjector.create(MembersInjectors.<NewsDetailsActivity>noOp(), newsDetailsPresenterProvider);
  }
  
  @Override
  public void inject(NewsDetailsActivity newsDetailsActivity) {  
    newsDetailsActivityMembersInjector.injectMembers(newsDetailsActivity);
  }
  
  public static final class Builder {
    private NewsDetailsModule newsDetailsModule;
    
    private LTApplicationComponent lTApplicationComponent;
    
    private Builder() {  
    }
    
    /**
     * A setter given null throws NullPointerException at once, while a setter that was never
     * called makes build throw IllegalStateException.
     */
    public NewsDetailsComponent build() {  
      if (newsDetailsModule == null) {
        throw new IllegalStateException("newsDetailsModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerNewsDetailsComponent(this);
    }
    
    public Builder newsDetailsModule(NewsDetailsModule newsDetailsModule) {  
      if (newsDetailsModule == null) {
        throw new NullPointerException("newsDetailsModule");
      }
      this.newsDetailsModule = newsDetailsModule;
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
