/*
 * Fills one evaluation row from a CourseEvaluation: avatar, nickname, comment text, relative time
 * and star score. The constructor uses viewMasked right after super, so the base constructor must
 * already have bound the views.
 */
package org.pelrotor.learning.adapter.comment.evaluation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.view.CircleImageView;
import org.pelrotor.learning.view.StarBar;

/**
 * ===============Description===================
 *     评论项对象
 */
public class CourseEvaluationViewHolder extends BaseViewHolder<CourseEvaluation>{

    @BindView(R.id.civ_head_icon)
    CircleImageView civHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rb_evaluate)
    StarBar rbEvaluate;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.fl_evaluation)
    FrameLayout flEvaluation;
    @BindView(R.id.view_masked)
    View viewMasked;


    public CourseEvaluationViewHolder(ViewGroup parent) {
        super(parent,R.layout.item_evaluate_list);

        // Setting any click listener makes the mask clickable, so it takes taps instead of passing
        // them to the views beneath.
        viewMasked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void setData(CourseEvaluation data) {
        super.setData(data);
        if(data!=null){
            //头像显示
            ImageLoaderHelper.getInstance().displayHeadIcon(data.getHeaderUrl(),civHeadIcon);
            tvNickname.setText(LTLogicUtils.getUserNickname(data.getFromNickname()));
            tvComment.setText(data.getContent());
            // Without a creation time, tvTime is not set; otherwise the value is turned into a
            // long with Long.valueOf and formatted by TimeUtils.
            if(data.getCreateTime()!=null){
                tvTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(data.getCreateTime())));
            }
            // The score is converted with Float.valueOf before it goes to the star bar, which is
            // put in integer mode first.
            rbEvaluate.setIntegerMark(true);
            rbEvaluate.setStarMark(Float.valueOf(data.getScore()));
        }
    }

}
