/*
 * Pairs the evaluation list view and presenter: the presenter fetches a page of one course's
 * evaluations, and the view receives that list along with the same refresh flag.
 */
package org.pelrotor.learning.activity.course.evaluation;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface CourseEvaluationListContract {
    interface View extends LTRefreshView<Presenter> {
        void refreshEvaluationList(List<CourseEvaluation> evaluationList, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {
        void requestEvaluationList(Activity activity, String courseId, boolean isRefresh);
    }
}
