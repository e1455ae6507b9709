/*
 * Supplies the NewCourseListContract.View given to its constructor, so the presenter gets the
 * activity that built the module.
 */
package org.pelrotor.learning.activity.course.list.newest;

import dagger.Module;
import dagger.Provides;

@Module
public class NewCourseListModule {
    private NewCourseListContract.View mView;
    public NewCourseListModule(NewCourseListContract.View mView){
        this.mView = mView;
    }

    @Provides
    public NewCourseListContract.View getView(){
        return mView;
    }
}
