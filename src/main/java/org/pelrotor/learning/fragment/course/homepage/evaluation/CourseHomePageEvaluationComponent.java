/*
 * Declares the injector that supplies the evaluation fragment's presenter, taking the view from
 * its module and the API service from the application component.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import dagger.Component;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.mvp.annotation.FragmentScope;

@FragmentScope
@Component(modules = CourseHomePageEvaluationModule.class, dependencies = LTApplicationComponent.class)
public interface CourseHomePageEvaluationComponent {
    void inject(CourseHomePageEvaluationFragment fragment);
}
