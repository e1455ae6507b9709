/*
 * Supplies the view passed in its constructor to the list component, so the presenter talks back
 * to the activity that built the module.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import dagger.Module;
import dagger.Provides;

@Module
public class ExcellentCourseListModule {
    private ExcellentCourseListContract.View mView;

    public ExcellentCourseListModule(ExcellentCourseListContract.View view) {
        mView = view;
    }

    @Provides
    public ExcellentCourseListContract.View getView() {
        return mView;
    }

}
