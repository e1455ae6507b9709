/*
 * Holds the view handed in by CourseFragment and supplies it wherever the graph needs a
 * CourseContract.View.
 */
package org.pelrotor.learning.fragment.course;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {
    private CourseContract.View mView;

    public CourseModule(CourseContract.View view) {
        mView = view;
    }

    @Provides
    public CourseContract.View getView() {
        return mView;
    }
}
