/*
 * Implements CourseConponent by wiring its providers once, at construction. The view comes from
 * CourseModule and ApiService comes from the application component; both feed a presenter factory
 * whose output fills CourseFragment.coursePresenter. None of these providers caches, so each
 * inject call builds a fresh CoursePresenter. The Builder must receive both the module and the
 * application component before build succeeds.
 */
package org.pelrotor.learning.fragment.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCourseConponent implements CourseConponent {
    private Provider<CourseContract.View> getViewProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<CoursePresenter> coursePresenterProvider;
    private MembersInjector<CourseFragment> courseFragmentMembersInjector;

    private DaggerCourseConponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new DaggerCourseConponent.Builder();
    }

    private void initialize(final Builder builder) {
        // Order matters here: the view and ApiService providers must exist before the presenter
        // factory that captures them, and that factory must exist before the fragment injector.
        this.getViewProvider = CourseModule_GetViewFactory.create(builder.courseModule);
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // The component is read once into this field; get() then calls getApiService
                    // on every request and rejects a null result.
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
        this.coursePresenterProvider =
                CoursePresenter_Factory.create(
                        MembersInjectors.noOp(), getViewProvider, getApiServiceProvider);
        this.courseFragmentMembersInjector =
                CourseFragment_MembersInjector.create(
                        MembersInjectors.noOp(), coursePresenterProvider);
    }

    @Override
    public void inject(CourseFragment activity) {
        // Each call injects a new presenter into the given fragment, so calling it again replaces
        // the field.
        courseFragmentMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CourseModule courseModule;
        private LTApplicationComponent lTApplicationComponent;

        private Builder() {}

        public CourseConponent build() {
            // build fails with IllegalStateException when either dependency was never set, while
            // the setters reject a null argument with NullPointerException, so the two cases fail
            // differently.
            if (courseModule == null) {
                throw new IllegalStateException("courseModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerCourseConponent(this);
        }

        public Builder courseModule(CourseModule courseModule) {
            if (courseModule == null) {
                throw new NullPointerException("courseModule");
            }
            this.courseModule = courseModule;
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
