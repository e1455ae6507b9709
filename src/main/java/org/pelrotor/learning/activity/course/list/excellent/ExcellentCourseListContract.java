/*
 * Pairs the list screen's view callbacks with the presenter request that drives them. The
 * presenter calls closeProgressDialogs and end on every outcome, then on success calls numPages
 * before Success, or on failure calls inputToast and loadingFail.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface ExcellentCourseListContract {
    interface View extends BaseView{
        void openProgressDialogs(String msg);

        void closeProgressDialogs();

        void inputToast(String msg);

        void end();

        void numPages(int pages);

        void loadingFail();

        void Success(List<Course> courses);
    }
    interface Presenter extends BasePresenter{

        /**
         * The activity is used by the presenter to read string resources for error messages.
         */
        void hotList(Activity activity, int currentPage);

    }
}
