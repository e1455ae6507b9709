/*
 * List adapter for course evaluations: the base adapter runs the list, given the
 * text_no_evaluation string, and each normal row is a CourseEvaluationViewHolder.
 */
package org.pelrotor.learning.adapter.comment.evaluation;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;

/**
 * ===============Description===================
 *      评价列表适配器
 */
public class CourseEvaluationRecyclerAdapter extends BaseRecyclerAdapter<CourseEvaluationViewHolder,CourseEvaluation>{

    public CourseEvaluationRecyclerAdapter(Context context) {
        super(context,context.getString(R.string.text_no_evaluation));
    }

    @Override
    protected CourseEvaluationViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // A new holder per call; viewType is not consulted.
        return new CourseEvaluationViewHolder(parent);
    }

}
