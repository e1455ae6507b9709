/*
 * Evaluation list for a course home page that adds a trailing more-evaluations row once data
 * exists. getItemCount adds one slot, getOtherItemViewType marks the slot at index
 * getDataListSize() with MORE_EVALUATION_VIEW_TYPE, onCreateOtherViewHolder builds the more holder
 * for that type, and onSettingOtherViewHolder passes it the callback. An EmptyListViewHolder empty
 * state is sized to full width, wrapped height and at most dp_88.
 */
package org.pelrotor.learning.adapter.comment.evaluation;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.course.homepage.evaluation.CourseHomePageEvaluationMoreViewHolder;
import org.pelrotor.learning.adapter.viewholder.EmptyListViewHolder;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;

public class CourseHomePageEvaluationRecyclerAdapter extends BaseRecyclerAdapter<CourseEvaluationViewHolder,CourseEvaluation>{

    /**
     * View type of the trailing more row; other values fall back to the base adapter.
     */
    private static final int MORE_EVALUATION_VIEW_TYPE = 1;

    private CourseHomePageEvaluationMoreViewHolder.CourseDetailEvaluationCallback callback;

    public CourseHomePageEvaluationRecyclerAdapter(Context context) {
        super(context,context.getString(R.string.text_no_evaluation));
    }

    /**
     * Returns this for chaining; the callback is handed to the more holder whenever that holder is
     * set up.
     */
    public CourseHomePageEvaluationRecyclerAdapter setCallback(CourseHomePageEvaluationMoreViewHolder.CourseDetailEvaluationCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        return (viewType==MORE_EVALUATION_VIEW_TYPE)?new CourseHomePageEvaluationMoreViewHolder(parent):super.onCreateOtherViewHolder(parent, viewType);
    }

    @Override
    protected CourseEvaluationViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new CourseEvaluationViewHolder(parent);
    }

    @Override
    protected void onSettingEmptyViewHolder(BaseViewHolder viewHolder, int position) {
        super.onSettingEmptyViewHolder(viewHolder, position);
        if(viewHolder instanceof EmptyListViewHolder){
            ((EmptyListViewHolder) viewHolder).setWightHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((EmptyListViewHolder) viewHolder).setMaxHeight((int) context.getResources().getDimension(R.dimen.dp_88));
        }
    }

    @Override
    protected void onSettingOtherViewHolder(BaseViewHolder holder, int position) {
        super.onSettingOtherViewHolder(holder, position);
        if(holder instanceof CourseHomePageEvaluationMoreViewHolder){
            if(holder!=null){
                ((CourseHomePageEvaluationMoreViewHolder) holder).setCallback(callback);
            }
        }
    }

    // 有数据时在末尾追加“更多评价”项
    @Override
    public int getItemCount() {
        // Example: with 3 evaluations the count is the base count plus one, and the extra slot is
        // at position 3, which equals getDataListSize(); with no data the count stays as the base
        // reports it.
        return dataListIsEmpty()?super.getItemCount():super.getItemCount()+1;
    }

    @Override
    protected int getOtherItemViewType(int position) {
        return position==getDataListSize()?MORE_EVALUATION_VIEW_TYPE:super.getOtherItemViewType(position);
    }
}
