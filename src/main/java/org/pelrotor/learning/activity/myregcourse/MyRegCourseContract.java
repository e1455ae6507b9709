/*
 * Defines the two sides of the registered-courses screen. The View callbacks let the presenter
 * drive dialogs, toasts, the page count and results. The Presenter's single request takes an
 * activity and a page number starting at 1.
 */
package org.pelrotor.learning.activity.myregcourse;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface MyRegCourseContract {
    interface View extends BaseView {
        void openProgressDialogs(String content);
        void closeProgressDialogs();
        void inputToast(String msg);
        void courseFail();
        void courseSuccess(List<Course> list);
        void end();
        /**
         * The total page count is reported before courseSuccess so the view can decide whether
         * more pages exist.
         */
        void numPages(int numPages);
    }
    interface Presenter extends BasePresenter {
        void mycourse(Activity activity, int page);
    }
}
