/*
 * Assembles the dependency graph for the learn-center screen and fills an activity's presenter
 * field. The builder collects a module that supplies the view and an application component that
 * supplies the API service. initialize then chains the providers: the presenter provider draws on
 * the view and API-service providers, and the members injector draws on the presenter provider.
 * Callers must set both builder inputs, call build, and then call inject.
 */
package org.pelrotor.learning.activity.learncenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerLearnCenterConponent implements LearnCenterConponent {
  private Provider<LearnCenterContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<LearnCenterPresenter> learnCenterPresenterProvider;

  private MembersInjector<LearnCenterActivity> learnCenterActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and it first checks that both inputs are
   * non-null, so initialize always sees a complete builder.
   */
  private DaggerLearnCenterConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getViewProvider = LearnCenterModule_GetViewFactory.create(builder.learnCenterModule);

    // Each get asks the application component for its ApiService and throws rather than pass null
    // on to the presenter.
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

    this.learnCenterPresenterProvider =
        LearnCenterPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // MembersInjectors.noOp leaves BaseActivity's own fields untouched, so only the presenter
    // field is filled.
    this.learnCenterActivityMembersInjector =
        LearnCenterActivity_MembersInjector.create(
            MembersInjectors.noOp(), learnCenterPresenterProvider);
  }

  @Override
  public void inject(LearnCenterActivity activity) {
    learnCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LearnCenterModule learnCenterModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both setters must have run; a missing one fails here with IllegalStateException rather than
     * later at injection time.
     */
    public LearnCenterConponent build() {
      if (learnCenterModule == null) {
        throw new IllegalStateException("learnCenterModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerLearnCenterConponent(this);
    }

    public Builder learnCenterModule(LearnCenterModule learnCenterModule) {
      if (learnCenterModule == null) {
        throw new NullPointerException("learnCenterModule");
      }
      this.learnCenterModule = learnCenterModule;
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
