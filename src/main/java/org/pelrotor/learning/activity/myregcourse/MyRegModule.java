/*
 * Supplies the View for the registered-courses graph by handing back the instance passed to its
 * constructor.
 */
package org.pelrotor.learning.activity.myregcourse;

import dagger.Module;
import dagger.Provides;

@Module
public class MyRegModule {

    private MyRegCourseContract.View mView;

    public MyRegModule(MyRegCourseContract.View view) {
        mView = view;
    }

    /**
     * Returns the stored view; if it is null, the factory that calls this throws.
     */
    @Provides
    public MyRegCourseContract.View getView() {
        return mView;
    }
}
