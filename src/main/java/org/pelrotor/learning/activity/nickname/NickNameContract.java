/*
 * Pairs the nickname screen's view and presenter: the view starts the flow with checkParam, and
 * the presenter reads the trimmed name through username() and reports back through the progress,
 * toast and saveSuccess callbacks.
 */
package org.pelrotor.learning.activity.nickname;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface NickNameContract {
    interface View extends BaseView {
        String username();
        void openProgressDialogs(String msg);
        void closeProgressDialogs();
        void inputToast(String msg);
        void saveSuccess();
    }

    interface Presenter extends BasePresenter {
        void checkParam(Activity activity);
    }
}
