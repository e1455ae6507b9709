/*
 * Declares the component that takes its ApiService from LTApplicationComponent and its view from
 * ExcellentCourseListModule, and that injects ExcellentCourseListActivity.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@Component(dependencies = LTApplicationComponent.class, modules = ExcellentCourseListModule.class)
@ActivityScope
public interface  ExcellentCourseListComponent {
    void inject(ExcellentCourseListActivity activity);
}
