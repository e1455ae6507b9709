/*
 * Defines the two sides of the category page. The activity calls the Presenter's requests, and the
 * presenter reports progress, toasts, list pages, page counts, category detail and failures back
 * through the View.
 */
package org.pelrotor.learning.activity.artlist;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.CategoryDetail;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface ArtListContract {
    interface View extends BaseView {
        //成功
        void success(List<Course> list);//请求数据成功

        //提示
        void openProgressDialogs(String string);

        void closeProgressDialogs();

        void inputToast(String str);

        //结束
        void end();

        //总页数
        void numPages(int count);

        //错误
        void loadingFail();

        void courseSuccess(CategoryDetail coursedetail);
    }

    interface Presenter extends BasePresenter {
        /**
         * The last argument is the page number of the course list to request; the activity passes
         * 1.
         */
        void selectCourse(String courseId, Activity activity, int i);
        void categoryDetail(String categoryId, Activity activity);
    }
}
