/*
 * Pairs the evaluation list screen with its presenter. The presenter fetches evaluations for a
 * course id, and the view receives the resulting list to display.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface CourseHomePageEvaluationContract {
    interface View extends LTBaseView<Presenter> {
        void refreshCourseEvaluationList(List<CourseEvaluation> evaluationList);
    }

    interface Presenter extends BasePresenter {
        void requestCourseEvaluationList(Activity activity, String courseId);
    }
}
