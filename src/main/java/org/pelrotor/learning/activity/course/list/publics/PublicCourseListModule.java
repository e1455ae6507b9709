/*
 * Holds the view passed at construction and supplies it as PublicCourseListContract.View. A null
 * view is not rejected here, but it fails when the factory calls getView.
 */
package org.pelrotor.learning.activity.course.list.publics;

import dagger.Module;
import dagger.Provides;

@Module
public class PublicCourseListModule {
    private PublicCourseListContract.View mView;

    public PublicCourseListModule(PublicCourseListContract.View view) {
        mView = view;
    }

    @Provides
    public PublicCourseListContract.View getView() {
        return mView;
    }

}
