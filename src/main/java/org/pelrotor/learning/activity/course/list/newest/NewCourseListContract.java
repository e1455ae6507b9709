/*
 * Sets the contract between the new-course list screen and its presenter: the View receives
 * dialog, toast, paging and result callbacks, and the Presenter offers a single page request.
 */
package org.pelrotor.learning.activity.course.list.newest;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface NewCourseListContract {
    interface View extends BaseView{
        void openProgressDialogs(String msg);

        void closeProgressDialogs();

        void inputToast(String msg);
        void end();
        /**
         * Receives the total page count, which the presenter delivers before Success for each
         * successful response.
         */
        void numPages(int pages);
        void loadingFail();
        void Success(List<Course> lists);
    }

    interface Presenter extends BasePresenter{
        void newCourse(Activity activity, int mCurrentPage );
    }

}
