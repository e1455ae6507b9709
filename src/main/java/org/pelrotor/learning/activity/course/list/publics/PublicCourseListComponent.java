/*
 * Declares an activity-scoped component that depends on LTApplicationComponent, takes its view
 * from PublicCourseListModule, and exposes one method that injects a PublicCourseListActivity.
 */
package org.pelrotor.learning.activity.course.list.publics;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@Component(dependencies = LTApplicationComponent.class, modules = PublicCourseListModule.class)
@ActivityScope
public interface PublicCourseListComponent {
    void inject(PublicCourseListActivity postActivity);
}
