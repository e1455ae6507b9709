/*
 * Defines the two sides of the course list screen. The presenter takes a page request, and the
 * view receives the progress, toast, page-count, end, failure and success callbacks.
 */
package org.pelrotor.learning.activity.course.list.publics;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface PublicCourseListContract {
    interface Presenter extends BasePresenter {
        void masterList(Activity activity, int page);

    }


    interface View extends BaseView {
        void openProgressDialogs(String msg);

        void closeProgressDialogs();

        void inputToast(String msg);

        void numPages(int pages);


        void end();

        void loadingFail();

        /**
         * The shown presenter calls this right after numPages, so implementations can rely on the
         * page total already being current.
         */
        void Success(List<Course> tag);
    }
}
