/*
 * Pairs the register view with its presenter. The presenter requests a verification code and
 * submits the registration. The view is told when the code send completes, when registration
 * succeeds, and when to set the alias.
 */
package org.pelrotor.learning.fragment.register;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

/**
 * 注册契约类
 */
public interface RegisterContract {

    interface View extends LTBaseView<Presenter> {

        /**
         * 注册成功
         */
        void registerSuccess();

        /**
         * 验证码发送完成
         */
        void sendVerifyCodeComplete(boolean flag);

        void setAlias();
    }

    interface Presenter extends BasePresenter {
        /**
         * isPhone chooses whether username is treated as a phone number or an email.
         */
        void getVerifyCode(Activity activity, String username, boolean isPhone);

        void register(Activity activity, String username, String authCode, String verify, String inviterMemberKey, boolean checkPhone);
    }
}
