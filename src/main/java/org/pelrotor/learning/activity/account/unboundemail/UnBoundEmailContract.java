/*
 * Pairs the screen's view and presenter. The presenter takes the activity for resources and stored
 * account data, and reports results through two boolean callbacks.
 */
package org.pelrotor.learning.activity.account.unboundemail;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface UnBoundEmailContract {
    interface View extends LTBaseView<Presenter> {
        void isUnBoundSuccess(boolean isSuccess);

        void sendVerifyCodeSuccess(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void getVerifyCode(Activity activity);

        void unBoundPhone(Activity activity, String verifyCode);
    }
}
