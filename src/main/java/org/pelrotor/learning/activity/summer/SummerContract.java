/*
 * Defines the view and presenter contract for the two commit forms. The m-prefixed getters supply
 * the fields that SummerPresenter.middleCommit sends, and the u-prefixed getters supply those that
 * universityCommity sends. activityId is shared by both, and the view reports results through
 * inputToast, the progress dialogs and commitSuccess.
 */
package org.pelrotor.learning.activity.summer;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface SummerContract {


    interface View extends BaseView {

        void inputToast(String toastString);

        void openProgressDialogs(String msg);

        void closeProgressDialogs();

        void commitSuccess();

        String mSchool();

        String mAge();

        String mGradeClass();

        String mAddress();

        String activityId();

        String uSchool();

        String uAge();

        String uDepartment();

        String uProfession();

        String uAddress();

    }

    interface Presenter extends BasePresenter {


        void cheakMiddle(Activity activity);

        void cheakUniverty(Activity activity);

        void middleCommit(Activity activity);

        void universityCommity(Activity activity);
    }
}
