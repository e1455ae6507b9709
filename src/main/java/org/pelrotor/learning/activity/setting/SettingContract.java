/*
 * Defines the calls between the settings screen and its presenter. The presenter handles logout
 * and sharing, the view shows progress and messages and clears the account, and ActionCallback
 * lets an event refresh the exit button.
 */
package org.pelrotor.learning.activity.setting;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface SettingContract {
    public interface View extends BaseView{
        void openProgressDialogs(String success);

        void closeProgressDialogs();

        void inputToast(String msg);

        void cancelData();
    }

    public interface Presenter extends BasePresenter{
        void cancel(Activity activity);

        void shareApp(Activity activity,Platform platform);
    }


    //rxbus
    interface ActionCallback {
        void refreshQuit();
    }
}
