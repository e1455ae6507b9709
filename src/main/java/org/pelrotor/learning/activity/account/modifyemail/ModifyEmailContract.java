/*
 * Pairs the email-change presenter and view. The presenter takes requests from the activity, and
 * the view receives their outcomes and supplies the old account details used when submitting.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface ModifyEmailContract {
    interface Presenter extends BasePresenter{

        /**
         * 获取验证码
         */
        void getVerifyCode(Activity activity, String mEmail);

        /**
         * 绑定邮箱
         */
        void modifyEmail(Activity activity,String email, String code);
    }

    /**
     * Implemented by ModifyEmailActivity. The presenter holds it and calls it from its network
     * callbacks, as well as before requests for toasts and progress dialogs.
     */
    interface View extends LTBaseView<Presenter> {


        /**
         * 是否修改成功
         * @param isSuccess
         */
        void isModifySuccess(boolean isSuccess);


        /**
         * 获取验证码是否成功
         * @param isSuccess
         */
        void sendVerifyCodeSuccess(boolean isSuccess);

        /**
         * 获取旧邮箱
         * @return
         */
        String getOldAccount();

        /**
         * 获取旧邮箱验证码
         * @return
         */
        String getOldCode();
    }

}
