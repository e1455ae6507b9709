/*
 * Dagger module that hands the activity passed to its constructor to the graph as the course
 * detail View.
 */
package org.pelrotor.learning.activity.course.homepage;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseHomePageModule {

    private CourseHomePageContract.View mView;

    public CourseHomePageModule(CourseHomePageContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CourseHomePageContract.View provideView() {
        return mView;
    }
}
