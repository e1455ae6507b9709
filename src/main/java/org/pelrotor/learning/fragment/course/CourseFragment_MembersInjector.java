/*
 * Fills a CourseFragment's injectable fields: first the supertype's members, then coursePresenter
 * from its provider.
 */
package org.pelrotor.learning.fragment.course;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseLazyDataLoadFragment;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
    private final MembersInjector<BaseLazyDataLoadFragment<CourseContract.Presenter>>
                    supertypeInjector;
    private final Provider<CoursePresenter> coursePresenterProvider;

    public CourseFragment_MembersInjector(
            MembersInjector<BaseLazyDataLoadFragment<CourseContract.Presenter>> supertypeInjector,
            Provider<CoursePresenter> coursePresenterProvider) {
        // These assertions only check when assertions are enabled; with them off, a null provider
        // fails later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert coursePresenterProvider != null;
        this.coursePresenterProvider = coursePresenterProvider;
    }

    @Override
    public void injectMembers(CourseFragment instance) {
        // Null is rejected up front, so neither injection step runs on a missing instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each call asks the provider again; with the presenter factory that DaggerCourseConponent
        // wires in, that means a new CoursePresenter for each injection.
        instance.coursePresenter = coursePresenterProvider.get();
    }

    public static MembersInjector<CourseFragment> create(
            MembersInjector<BaseLazyDataLoadFragment<CourseContract.Presenter>> supertypeInjector,
            Provider<CoursePresenter> coursePresenterProvider) {
        return new CourseFragment_MembersInjector(supertypeInjector, coursePresenterProvider);
    }
}
