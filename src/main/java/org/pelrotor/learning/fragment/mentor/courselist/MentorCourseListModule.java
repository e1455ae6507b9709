/*
 * Dagger module that keeps the fragment it is given and provides it as the list view, so the
 * presenter factory can receive it.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import dagger.Module;
import dagger.Provides;

/**
 * @Description:讲师课程列表页面
 */
@Module
public class MentorCourseListModule {
    private MentorCourseListContract.View mView;

    public MentorCourseListModule(MentorCourseListContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public MentorCourseListContract.View provideView(){
        return mView;
    }
}
