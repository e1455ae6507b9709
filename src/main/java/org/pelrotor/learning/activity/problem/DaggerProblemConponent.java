/*
 * Builds the object graph that gives a ProblemActivity its ProblemPresenter. A Builder collects a
 * ProblemModule and an LTApplicationComponent, refuses to build without both, and passes itself to
 * the private constructor, which wires the providers once in initialize. The chain runs from the
 * module's view, through the application component's ApiService, into ProblemPresenter_Factory,
 * and from there into the activity's members injector that inject uses. No provider here caches
 * its value, so each inject call builds a fresh ProblemPresenter and asks the application
 * component for ApiService again.
 */
package org.pelrotor.learning.activity.problem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerProblemConponent implements ProblemConponent {
  private Provider<ProblemContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ProblemPresenter> problemPresenterProvider;

  private MembersInjector<ProblemActivity> problemActivityMembersInjector;

  private DaggerProblemConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getViewProvider = ProblemModule_GetViewFactory.create(builder.problemModule);

    // This adapter defers to the application component on every get and rejects a null ApiService,
    // so a missing service fails during injection rather than later inside the presenter.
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

    this.problemPresenterProvider =
        ProblemPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // The supertype injector is a no-op, so BaseActivity gets nothing from this component and only
    // the problemPresenter field is set.
    this.problemActivityMembersInjector =
        ProblemActivity_MembersInjector.create(
            MembersInjectors.noOp(), problemPresenterProvider);
  }

  @Override
  public void inject(ProblemActivity problemActivity) {
    problemActivityMembersInjector.injectMembers(problemActivity);
  }

  public static final class Builder {
    private ProblemModule problemModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     * For example, builder().problemModule(m).build() throws here because the application
     * component is missing.
     */
    public ProblemConponent build() {
      if (problemModule == null) {
        throw new IllegalStateException("problemModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerProblemConponent(this);
    }

    public Builder problemModule(ProblemModule problemModule) {
      if (problemModule == null) {
        throw new NullPointerException("problemModule");
      }
      this.problemModule = problemModule;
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
