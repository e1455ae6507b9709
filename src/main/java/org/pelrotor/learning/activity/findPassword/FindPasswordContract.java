/*
 * Pairs the presenter requests the find-password screen makes with the callbacks the presenter
 * makes back on that screen once those requests succeed.
 */
package org.pelrotor.learning.activity.findPassword;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface FindPasswordContract {

    interface Presenter extends BasePresenter {
        void getVerifyCode(Activity activity, String phone);

        void resetPassword(Activity activity, String account, String code, String password);
    }

    interface View extends LTBaseView<Presenter> {
        void resetSuccess(boolean isSuccess);

        void getVerifyCodeSuccess();
    }
}
