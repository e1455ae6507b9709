/*
 * Splits the authentication screen into a View and a Presenter. The View supplies form values as
 * strings and receives progress, toast, success and loaded-record callbacks. Each Presenter method
 * takes the Activity it works for.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import android.app.Activity;

import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface StudentAuthenticationContract {
    interface View extends BaseView {
        String realyName();

        String school();

        String year();

        String StudentId();


        void openProgressDialogs(String log);

        void closeProgressDialogs();

        void inputToast(String err);

        void saveSuccess();

        void getStudentInfo(StudentInfo studentInfo);



    }

    interface Presenter extends BasePresenter {
        void getStudentInfo(Activity activity);

        void checkParam(Activity activity);
    }
}
