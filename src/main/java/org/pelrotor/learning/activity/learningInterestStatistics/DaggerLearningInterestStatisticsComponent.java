/*
 * Dagger component that wires the learning-interest screen: it takes the view from
 * LearningInterestStatisticsModule and the ApiService from LTApplicationComponent, builds a
 * presenter from them, and puts that presenter into the activity's injected field. Builder
 * collects both dependencies, build() checks that both are set, and the constructor then runs
 * initialize once to chain the providers. inject() is the only entry point after that, and each
 * call goes through the presenter provider.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerLearningInterestStatisticsComponent
    implements LearningInterestStatisticsComponent {
  /**
   * Each provider field is set once in initialize and read only by the providers built after it,
   * so the order of assignments there matters.
   */
  private Provider<LearningInterestStatisticsContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<LearningInterestStatisticsPresenter> learningInterestStatisticsPresenterProvider;

  private MembersInjector<LearningInterestStatisticsActivity>
      learningInterestStatisticsActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), after both dependencies have been
   * checked.
   */
  private DaggerLearningInterestStatisticsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are chained in dependency order: view and ApiService first, then the presenter
   * factory that reads them, then the activity injector that reads the presenter provider. None of
   * them is wrapped in a caching provider, so each inject() call creates a new presenter.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        LearningInterestStatisticsModule_ProvideViewFactory.create(
            builder.learningInterestStatisticsModule);

    // Delegates to the application component on every get() instead of storing one ApiService, and
    // turns a null result into an immediate NullPointerException rather than passing null on to
    // the presenter.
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

    // The no-op members injector means the presenter gets nothing beyond its two constructor
    // arguments.
    this.learningInterestStatisticsPresenterProvider =
        LearningInterestStatisticsPresenter_Factory.create(
            MembersInjectors.<LearningInterestStatisticsPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);

    this.learningInterestStatisticsActivityMembersInjector =
        LearningInterestStatisticsActivity_MembersInjector.create(
            MembersInjectors.<LearningInterestStatisticsActivity>noOp(),
            learningInterestStatisticsPresenterProvider);
  }

  @Override
  public void inject(LearningInterestStatisticsActivity activity) {
    learningInterestStatisticsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LearningInterestStatisticsModule learningInterestStatisticsModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called before build(); missing either one fails here with
     * IllegalStateException rather than later inside initialize.
     */
    public LearningInterestStatisticsComponent build() {
      if (learningInterestStatisticsModule == null) {
        throw new IllegalStateException("learningInterestStatisticsModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerLearningInterestStatisticsComponent(this);
    }

    /**
     * Rejects null at once, so a null module fails at this call instead of surfacing in build().
     */
    public Builder learningInterestStatisticsModule(LearningInterestStatisticsModule module) {
      if (module == null) {
        throw new NullPointerException("learningInterestStatisticsModule");
      }
      this.learningInterestStatisticsModule = module;
      return this;
    }

    public Builder lTApplicationComponent(LTApplicationComponent component) {
      if (component == null) {
        throw new NullPointerException("lTApplicationComponent");
      }
      this.lTApplicationComponent = component;
      return this;
    }
  }
}
