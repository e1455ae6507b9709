/*
 * Builds evaluation list presenters on demand. Each get call constructs a new presenter from the
 * current view and API service providers, then runs the members injector on it before returning
 * it.
 */
package org.pelrotor.learning.activity.course.evaluation;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CourseEvaluationListPresenter_Factory implements Factory<CourseEvaluationListPresenter> {
    private final MembersInjector<CourseEvaluationListPresenter> membersInjector;
    private final Provider<CourseEvaluationListContract.View> mViewProvider;
    private final Provider<ApiService> mApiServiceProvider;

    public CourseEvaluationListPresenter_Factory(MembersInjector<CourseEvaluationListPresenter> membersInjector
            , Provider<CourseEvaluationListContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public CourseEvaluationListPresenter get() {
        CourseEvaluationListPresenter instance = new CourseEvaluationListPresenter(mViewProvider.get(), mApiServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point the component uses to wire this factory to its three providers.
     */
    public static Factory<CourseEvaluationListPresenter> create(MembersInjector<CourseEvaluationListPresenter> membersInjector, Provider<CourseEvaluationListContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
        return new CourseEvaluationListPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
    }
}
