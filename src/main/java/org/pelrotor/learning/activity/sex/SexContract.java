/*
 * Pairs the gender screen's view callbacks with its presenter. chooseSex drives the update request
 * and then calls the view for dialogs, toasts, the push tag update and completion.
 */
package org.pelrotor.learning.activity.sex;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface SexContract {
    interface View  extends BaseView{


        void openProgressDialogs(String msg);

        void closeProgressDialogs();

        void inputToast(String s);

        void Success();

        void setTagGender();
    }



    interface Presenter extends BasePresenter {

        void chooseSex(Activity sexActivity, String sex);
    }
}
