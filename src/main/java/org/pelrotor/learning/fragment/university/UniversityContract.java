/*
 * Pairs the university form screen with its presenter. The view hands over the entered fields and
 * the activity id, and shows toasts, progress dialogs and success. The presenter checks the fields
 * and submits them.
 */
package org.pelrotor.learning.fragment.university;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface UniversityContract {
    interface View extends BaseView {
        void inputToast(String inputToast);

        void openProgressDialogs(String openProgressDialogs);

        void closeProgressDialogs();

        String uSchool();

        String uAge();

        String uAddress();

        String uDepartment();

        String uProfession();

        String activityId();

        //注册成功
        void commitSuccess();
    }

    interface Presenter extends BasePresenter {
        void cheak(Activity activity);

        void universityCommity(Activity activity);
    }
}
