/*
 * The View opens and closes a progress dialog with given text and shows a toast. The Presenter
 * adds WXPayOrderSuccess, which takes an Activity.
 */
package org.pelrotor.learning.wxapi;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface WXPayContract {

    interface View extends BaseView {
        //Open ProgressDialogs
        void openProgressDialogs(String contentStr);
        //Close ProgressDialogs
        void closeProgressDialogs();
        //Input Toast
        void inputToast(String toastStr);
    }

    interface Presenter extends BasePresenter {
        void WXPayOrderSuccess(Activity activity);
    }
}
