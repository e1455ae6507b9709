/*
 * Activity-scoped Dagger component that combines application bindings with
 * CourseSectionDetailsModule to inject CourseSectionDetailsActivity.
 */
package org.pelrotor.learning.activity.course.section;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = CourseSectionDetailsModule.class)
public interface CourseSectionDetailsComponent {
    void inject(CourseSectionDetailsActivity activity);
}
