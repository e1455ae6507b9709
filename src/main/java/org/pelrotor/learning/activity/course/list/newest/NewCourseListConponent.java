/*
 * Declares the activity-scoped injector for the new-course list, combining NewCourseListModule
 * with what LTApplicationComponent exposes, such as ApiService.
 */
package org.pelrotor.learning.activity.course.list.newest;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(
  modules = {NewCourseListModule.class},
  dependencies = {LTApplicationComponent.class}
)
public interface NewCourseListConponent {
  void inject(NewCourseListActivity newCourseActivity);
}
