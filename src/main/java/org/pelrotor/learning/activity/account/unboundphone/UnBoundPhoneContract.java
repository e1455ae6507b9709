/*
 * Pairs the view callbacks that results are reported through with the two presenter actions:
 * requesting a verification code and unbinding the phone with that code.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface UnBoundPhoneContract {
    interface View extends LTBaseView<Presenter> {
        void sendVerifyCodeSuccess(boolean isSuccess);

        void isUnBoundSuccess(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {

        void getVerifyCode(Activity activity);

        void unBoundPhone(Activity activity, String code);

    }
}
