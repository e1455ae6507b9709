/*
 * Pairs the calls the bind-email screen makes on its presenter, sending a code and binding with a
 * code, with the view callbacks the presenter uses to report success.
 */
package org.pelrotor.learning.activity.account.boundemail;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface BoundEmailContract {
    interface Presenter extends BasePresenter {
        void getVerifyCode(Activity activity, String email);

        void bindEmail(Activity activity, String email, String code);
    }

    interface View extends LTBaseView<Presenter> {

        void isBoundSuccess(boolean isSuccess);

        void sendVerifyCodeSuccess(boolean isSuccess);
    }
}
