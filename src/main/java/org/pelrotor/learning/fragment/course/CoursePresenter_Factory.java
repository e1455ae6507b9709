/*
 * Builds a new CoursePresenter on every get from the current view and ApiService providers, then
 * runs member injection on it.
 */
package org.pelrotor.learning.fragment.course;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
    private final MembersInjector<CoursePresenter> membersInjector;

    private final Provider<CourseContract.View> mViewProvider;

    private final Provider<ApiService> mApiServiceProvider;

    public CoursePresenter_Factory(
            MembersInjector<CoursePresenter> membersInjector,
            Provider<CourseContract.View> mViewProvider,
            Provider<ApiService> mApiServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public CoursePresenter get() {
        // The constructor arguments are fetched on each call, so every presenter receives whatever
        // the providers return at that moment.
        CoursePresenter instance =
                new CoursePresenter(mViewProvider.get(), mApiServiceProvider.get());
        // Member injection runs after construction; DaggerCourseConponent passes a no-op injector
        // here, so only the constructor supplies dependencies.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * create only wraps the constructor, so the component can wire the providers together in one
     * place.
     */
    public static Factory<CoursePresenter> create(
            MembersInjector<CoursePresenter> membersInjector,
            Provider<CourseContract.View> mViewProvider,
            Provider<ApiService> mApiServiceProvider) {
        return new CoursePresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
    }
}
