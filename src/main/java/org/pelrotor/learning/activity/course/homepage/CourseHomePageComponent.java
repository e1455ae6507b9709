/*
 * Dagger component that injects the course detail activity, using the application component and
 * CourseHomePageModule, scoped to the activity.
 */
package org.pelrotor.learning.activity.course.homepage;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(
        dependencies = LTApplicationComponent.class,
        modules = CourseHomePageModule.class
)
public interface CourseHomePageComponent {

    void inject(CourseHomePageActivity courseHomePageActivity);
}
