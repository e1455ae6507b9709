/*
 * Pairs the view and presenter interfaces of the personal-profile screen. The presenter takes an
 * Activity for resources and context, runs the requests, and reports back through the view's
 * progress-dialog, toast, refresh and data callbacks. The view in turn supplies the entered user
 * name through username().
 */
package org.pelrotor.learning.activity.personal;

import android.app.Activity;

import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface PersonalContract {
    interface View extends BaseView{
        String username();

        void refreshInterestCount();

        void saveSuccess();

        void getStudentInfo(StudentInfo data);

        void openProgressDialogs(String Text);

        void closeProgressDialogs();

        void inputToast(String Toast);

        void userHeardPhoto(String headerUrl);
    }

    interface Presenter extends BasePresenter{
        void checkParam(Activity activity);

        void getUpdata(Activity activity);

        void commitUrl(Activity activity, String data);

        void requestInterestStatisticsList(Activity activity, String customerId);

        void getStudentInfo(Activity activity);
    }
}
