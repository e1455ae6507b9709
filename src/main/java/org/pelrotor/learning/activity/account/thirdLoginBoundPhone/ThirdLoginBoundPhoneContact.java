/*
 * Pairs the bound-phone view and presenter contracts: the presenter sends the verification-code
 * and third-party login requests, and it reports back through the view's sendVerifyCodeSuccess and
 * loginSuccess callbacks.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface ThirdLoginBoundPhoneContact {


    /**
     * 绑定手机窗口
     */
    interface View extends LTBaseView<ThirdLoginBoundPhoneContact.Presenter>{

        void sendVerifyCodeSuccess(boolean isSuccess);

        void loginSuccess();

    }

    /**
     * 绑定手机代理器
     */
    interface Presenter extends BasePresenter {

        void getVerifyCode(Activity activity,String phone);

        void thirdLogin(Activity activity,String thirdPlatform,String infoJson,String phone,String code);
    }

}
