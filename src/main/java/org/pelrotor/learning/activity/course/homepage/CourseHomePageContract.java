/*
 * Declares the course detail presenter, the view it updates, and a callback fragments use to ask
 * the activity to reload the course; the presenter owns the loaded Course and the view redraws
 * from it.
 */
package org.pelrotor.learning.activity.course.homepage;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface CourseHomePageContract {

    interface Presenter extends BasePresenter {

        void collectLive(Activity activity, String liveId, boolean isCollection);

        void courseDetail(Activity activity, String id, boolean firstEnter);

        /**
         * Returns null until a detail request has succeeded.
         */
        Course getCourse();

        void shareCourse(Activity activity, Platform platform);
    }

    interface View extends LTBaseView<Presenter> {

        void refreshConcernCollectionUI(Course course);

        void refreshCourseDetail(Course course, boolean firstEnter);
    }

    /**
     * 提供给fragment刷新课程详情数据的回调接口
     */
    interface CourseHomePageCallback{
        void refreshCourseDetail();
    }
}
