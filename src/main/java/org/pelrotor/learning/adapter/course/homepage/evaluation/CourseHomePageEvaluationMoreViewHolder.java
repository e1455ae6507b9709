/*
 * Shows the "more reviews" row on the course details page. Clicking its text view is forwarded to
 * a CourseDetailEvaluationCallback that is set after construction.
 */
package org.pelrotor.learning.adapter.course.homepage.evaluation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

/**
 * 课程详情页 课程评价更多
 */

public class CourseHomePageEvaluationMoreViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;

    private CourseDetailEvaluationCallback callback;

    public CourseHomePageEvaluationMoreViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_course_evaluation_more);
        // tvMoreComment must already be bound when the base constructor returns, or this call
        // fails with a NullPointerException.
        tvMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so it may be set after construction, and
                // clicks made before that do nothing.
                if (callback != null) {
                    callback.moreEvaluation();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained on a newly created holder.
     */
    public CourseHomePageEvaluationMoreViewHolder setCallback(CourseDetailEvaluationCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface CourseDetailEvaluationCallback {
        void moreEvaluation();
    }
}
