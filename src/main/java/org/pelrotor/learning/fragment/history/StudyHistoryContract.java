/*
 * Defines the contract for the study history list: the presenter fetches a page of history, the
 * view shows it as a replacement or an addition, and a callback starts course selection.
 */
package org.pelrotor.learning.fragment.history;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.course.history.CourseHistory;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface StudyHistoryContract {

    interface View extends LTRefreshView<Presenter> {
        void refreshHistoryList(List<CourseHistory> courseHistoryList, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {
        void requestHistoryList(Activity activity,boolean isRefresh,boolean isComplete);
    }

    interface StudyHistoryCallback {
        void startChooseCourse();
    }
}
