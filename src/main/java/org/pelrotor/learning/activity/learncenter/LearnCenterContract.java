/*
 * Defines the contract between the learn-center screen and its presenter: the presenter loads a
 * course's sections, and the view shows progress, toasts, results, the end of a refresh and
 * failure.
 */
package org.pelrotor.learning.activity.learncenter;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface LearnCenterContract {

    interface Presenter extends BasePresenter {
        void learnCenter(Activity activity, String courseId);
    }

    interface View extends BaseView {
        void openProgressDialogs(String msg);

        void closeProgressDialogs();

        void inputToast(String msg);

        void success(List<List<SectionDetail>> sectionDetails);

        void refreashCommit();
        void loadingFail();
    }
    /**
     * The activity passes this to RxBusUtils.studyCompleteSubscription so it can react to
     * study-complete events.
     */
    public interface ActionCallback{
        void studyComplete();

    }
}
