/*
 * Fragment-scoped Dagger component for the mentor course list screen. It takes its view from
 * MentorCourseListModule and ApiService from LTApplicationComponent.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(
        modules = MentorCourseListModule.class,
        dependencies = LTApplicationComponent.class
)
public interface MentorCourseListComponent {
    void inject(MentorCourseListFragment mentorCourseListFragment);
}
