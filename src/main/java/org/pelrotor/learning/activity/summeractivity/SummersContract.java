/*
 * Pairs the screen's View with a Presenter. The View shows dialogs and toasts, exposes each input
 * field's text and receives the success call. The Presenter's cheakInput starts validation and
 * submission.
 */
package org.pelrotor.learning.activity.summeractivity;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface SummersContract {
    interface View extends BaseView{
        void openProgressDialogs(String string);

        void closeProgressDialogs();

        void inputToast(String string);

        String activityId();

        String userName();

        String age();

        String phone();

        String city();

        String scoll();

        String jop();

        void commitSuccess();


    }
    interface Presenter extends BasePresenter{
        void cheakInput(Activity activity);
    }
}
