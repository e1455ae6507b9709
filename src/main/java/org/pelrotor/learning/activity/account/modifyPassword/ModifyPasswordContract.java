/*
 * Pairs the screen's view and presenter. The presenter sends the verify-code and password-change
 * requests for an account and reports success through the view's two callbacks.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface ModifyPasswordContract {

    interface View extends LTBaseView<Presenter> {

        void getVerifyCodeSuccess();

        void modifySuccess(boolean isBinding);
    }

    interface Presenter extends BasePresenter {

        void getVerifyCode(Activity activity, String account);

        void modifyPassword(Activity activity, String account, String verifyCode, String password);
    }
}
