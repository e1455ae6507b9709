/*
 * Dagger component that builds on the application component and the evaluation list module to
 * inject the evaluation list activity.
 */
package org.pelrotor.learning.activity.course.evaluation;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.ActivityScope;

@ActivityScope
@Component(dependencies = LTApplicationComponent.class, modules = CourseEvaluationListModule.class)
public interface CourseEvaluationListComponent {
    void inject(CourseEvaluationListActivity activity);
}
