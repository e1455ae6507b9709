/*
 * Dagger module that holds the view passed at construction and supplies that same instance
 * wherever the component needs CourseSectionDetailsContract.View.
 */
package org.pelrotor.learning.activity.course.section;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseSectionDetailsModule {
    private CourseSectionDetailsContract.View mView;

    public CourseSectionDetailsModule(CourseSectionDetailsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CourseSectionDetailsContract.View provideView() {
        return mView;
    }
}
