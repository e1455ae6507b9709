/*
 * Declares the activity-scoped injector for the registered-courses screen, taking bindings such as
 * ApiService from LTApplicationComponent and the View from MyRegModule.
 */
package org.pelrotor.learning.activity.myregcourse;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(
    dependencies = LTApplicationComponent.class,
    modules = MyRegModule.class
)
public interface MyRegCourseConponent {
    /**
     * Fills the given activity's injected fields.
     */
    void inject(MyRegCourseActivity activity);
}
