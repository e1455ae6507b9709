/*
 * Dagger module that holds the view passed to its constructor and returns that same instance
 * whenever the component asks for the contract's view.
 */
package org.pelrotor.learning.activity.course.evaluation;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseEvaluationListModule {
    private CourseEvaluationListContract.View mView;

    public CourseEvaluationListModule(CourseEvaluationListContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CourseEvaluationListContract.View provideView() {
        return mView;
    }
}
