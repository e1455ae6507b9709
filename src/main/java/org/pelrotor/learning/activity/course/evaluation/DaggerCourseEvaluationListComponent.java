/*
 * Wires up the evaluation list activity's dependencies. The builder collects the module and the
 * application component, initialize turns them into a chain of providers, and inject uses the last
 * of these to fill the activity. The view comes from the module and the API service from the
 * application component; both feed the presenter factory, which in turn feeds the activity's
 * members injector. The presenter provider is the plain factory with no caching, so each injection
 * builds a fresh presenter.
 */
package org.pelrotor.learning.activity.course.evaluation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseEvaluationListComponent implements CourseEvaluationListComponent {
    private Provider<CourseEvaluationListContract.View> provideViewProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<CourseEvaluationListPresenter> courseEvaluationListPresenterProvider;
    private MembersInjector<CourseEvaluationListActivity> courseEvaluationListActivityMembersInjector;

    private DaggerCourseEvaluationListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is built from the ones assigned above it, so the presenter
     * provider must follow the view and API service providers, and the activity injector must come
     * last.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider =
                CourseEvaluationListModule_ProvideViewFactory.create(builder.courseEvaluationListModule);

        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Read from the builder once, when initialize runs, so later changes to the
                    // builder do not reach this provider.
                    private final LTApplicationComponent lTApplicationComponent =
                            builder.lTApplicationComponent;

                    @Override
                    public ApiService get() {
                        ApiService provided = lTApplicationComponent.getApiService();
                        // A null API service from the application component becomes an immediate
                        // NullPointerException instead of being passed on to the presenter.
                        if (provided == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };

        this.courseEvaluationListPresenterProvider =
                CourseEvaluationListPresenter_Factory.create(
                        MembersInjectors.<CourseEvaluationListPresenter>noOp(),
                        provideViewProvider,
                        getApiServiceProvider);

        this.courseEvaluationListActivityMembersInjector =
                CourseEvaluationListActivity_MembersInjector.create(
                        MembersInjectors.<CourseEvaluationListActivity>noOp(), courseEvaluationListPresenterProvider);
    }

    @Override
    public void inject(CourseEvaluationListActivity activity) {
        courseEvaluationListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CourseEvaluationListModule courseEvaluationListModule;
        private LTApplicationComponent lTApplicationComponent;

        private Builder() {
        }

        public CourseEvaluationListComponent build() {
            // Both inputs are required, so calling build before either setter has been called
            // fails here with IllegalStateException.
            if (courseEvaluationListModule == null) {
                throw new IllegalStateException("courseEvaluationListModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerCourseEvaluationListComponent(this);
        }

        public Builder courseEvaluationListModule(CourseEvaluationListModule courseEvaluationListModule) {
            // Null is rejected at once, so build never sees a module that was set but is null.
            if (courseEvaluationListModule == null) {
                throw new NullPointerException("courseEvaluationListModule");
            }
            this.courseEvaluationListModule = courseEvaluationListModule;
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
