/*
 * Holds the view passed in by the fragment and provides it whenever the presenter's constructor
 * needs a CourseHomePageDescContract.View.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import dagger.Provides;

@dagger.Module
public class CourseHomePageDescModule {

    private CourseHomePageDescContract.View mView;

    public CourseHomePageDescModule(CourseHomePageDescContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CourseHomePageDescContract.View provideView() {
        return mView;
    }
}
