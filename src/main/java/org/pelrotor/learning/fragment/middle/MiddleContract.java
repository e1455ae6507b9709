/*
 * Splits the middle form between view and presenter. The presenter's middleCommit and cheak act
 * for an Activity, while the view supplies the activity id and the form field values, shows
 * dialogs and toasts, and is told when a commit succeeds.
 */
package org.pelrotor.learning.fragment.middle;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface MiddleContract {
    interface Presenter extends BasePresenter{
        void middleCommit(Activity activity);
        void cheak(Activity activity);
    }
    interface View extends BaseView{
        void openProgressDialogs(String para);
        void closeProgressDialogs();
        void inputToast(String para);
        String activityId();
        String mSchool();
        String mAge();
        String mAddress();
        String mGradeClass();
        void commitSuccess();
    }
}
