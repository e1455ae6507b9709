/*
 * Pairs the review screen's view and presenter. The presenter validates and submits through
 * checkParam, while the view supplies courseId, score and content as strings and shows progress,
 * toasts and success.
 */
package org.pelrotor.learning.activity.releasedis;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface ReleaseDisContract {

    interface Presenter extends BasePresenter {

        void checkParam(Activity activity);

    }

    interface View extends BaseView {

        String courseId();
        String score();
        String content();
        void openProgressDialogs(String msg);//开启进度框
        void closeProgressDialogs();

        void saveSuccess();

        void inputToast(String msg);
    }

}
