/*
 * Hands the view given at construction to the injector, so the presenter is built around the
 * fragment that created this module.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseHomePageEvaluationModule {
    private CourseHomePageEvaluationContract.View mView;

    public CourseHomePageEvaluationModule(CourseHomePageEvaluationContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CourseHomePageEvaluationContract.View provideView() {
        return mView;
    }
}
