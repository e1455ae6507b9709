/*
 * Pairs the phone-change presenter with its view. Each presenter call takes the calling activity
 * for resources and reports results back through isModifySuccess or sendVerifyCodeSuccess. The
 * view also supplies the old account and old code.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface ModifyPhoneContract {
    interface Presenter extends BasePresenter {
        void getVerifyCode(Activity activity, String phone);

        void modifyPhone(Activity activity, String newPhone, String verifyCode);
    }

    interface View extends LTBaseView<Presenter> {

        void isModifySuccess(boolean isSuccess);

        void sendVerifyCodeSuccess(boolean isSuccess);



        String getOldAccount();

        String getOldCode();



    }
}
