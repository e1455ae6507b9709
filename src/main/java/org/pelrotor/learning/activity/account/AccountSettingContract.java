/*
 * Pairs the account settings screen with its presenter. The view receives bind and unbind results
 * as booleans, and the presenter takes bind and unbind requests with the calling activity and a
 * ShareSDK platform.
 */
package org.pelrotor.learning.activity.account;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface AccountSettingContract {
    interface View extends LTBaseView<Presenter> {
        void isBindSuccess(boolean isSuccess);

        void isUnBoundSuccess(boolean isUnBoundSuccess);
    }

    interface Presenter extends BasePresenter {
        void boundOauthAccount(Activity activity, Platform platform);

        void unBoundOauthAccount(Activity activity, Platform platform);
    }
}
