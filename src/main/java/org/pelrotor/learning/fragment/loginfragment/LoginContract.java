/*
 * Defines the login screen's contract. The View exposes the entered phone and password and the
 * screens it can move to. The Presenter receives the field checks and third-party authorization
 * requests that the view forwards. ActionCallback reports a finished login.
 */
package org.pelrotor.learning.fragment.loginfragment;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import java.util.List;

import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface LoginContract {

    interface ActionCallback {
        void loginSuccess();
    }

    interface View extends LTBaseView<Presenter> {

       String getPhone();

       String getPassWord();

       void loginSuccess();

       void  setAlias(List<LearningInterest> interestTag);

       void jumpToThirdLoginBoundPhonePage(Platform platform,String userInfoJsonStr);
    }

    interface Presenter extends BasePresenter {
       void cheakParam(Activity activity);
       void  authorize(Activity activity, Platform platform);
    }

}
