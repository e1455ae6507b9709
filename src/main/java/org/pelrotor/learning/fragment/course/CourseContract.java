/*
 * Pairs the course screen's view callbacks with its presenter: the presenter reports list results,
 * failures and refresh completion through View, and View starts loading through Presenter.
 */
package org.pelrotor.learning.fragment.course;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface CourseContract {
    interface View extends LTBaseView<Presenter> {
        /**
         * 刷新
         */
        void refreashCommit();

        void loadingFail();

        /**
         * 课程分页数据
         *
         * @param courselists
         */
        void courseSuccess(List<Course> courselists);
    }

    interface Presenter extends BasePresenter {
        /**
         * 课程分类
         */
        void category(Activity activity);
    }
}
