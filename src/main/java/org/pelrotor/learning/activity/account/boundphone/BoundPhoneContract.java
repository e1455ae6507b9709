/*
 * Defines the two sides of the screen. The presenter accepts get-code and bind requests with the
 * raw input. The view receives success flags and error messages. Both presenter methods also take
 * an Activity, which the presenter uses to read string resources.
 */
package org.pelrotor.learning.activity.account.boundphone;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface BoundPhoneContract {

    interface View extends LTBaseView<Presenter> {

        /**
         * 绑定成功
         *
         * @param is 是否成功
         */
        void isBoundSuccess(boolean is);

        /**
         * 验证码发送成功
         *
         * @param is 是否成功
         */
        void sendVerifyCodeSuccess(boolean is);

        /**
         * 显示错误信息
         *
         * @param msg 错误信息
         */
        void errorMsg(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * 获取验证码
         */
        void getVerifyCode(Activity activity, String phone);

        /**
         * 绑定手机
         */
        void bindPhone(Activity activity, String phone, String verifyCode);
    }
}
