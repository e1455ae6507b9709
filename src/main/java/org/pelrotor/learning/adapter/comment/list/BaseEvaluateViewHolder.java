/*
 * Shows one course review in a list row: the holder inflates item_evaluate_list and offers setters
 * that put an avatar URL, nickname, star rating and comment text into its bound views. It has no
 * setData override, so callers must fill each part through these setters themselves.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.view.CircleImageView;

/**
 * 课程中的评价ViewHolder
 */
public class BaseEvaluateViewHolder<D> extends BaseViewHolder<D> {
    @BindView(R.id.civ_head_icon)
    CircleImageView civHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rb_evaluate)
    RatingBar rbEvaluate;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    public BaseEvaluateViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_evaluate_list);
    }

    /**
     * Avatar loading is handed to the shared ImageLoaderHelper instance.
     */
    public void setHeadIcon(String headIcon) {
        ImageLoaderHelper.getInstance().displayHeadIcon(headIcon, civHeadIcon);
    }

    /**
     * Takes a CharSequence so that styled text can be shown as well as plain strings.
     */
    public void setNickName(CharSequence nickName) {
        tvNickname.setText(nickName);
    }


    public void setCommentContent(String comment) {
        tvComment.setText(comment);
    }

    public void setRatingBar(float evaluate) {
        if (rbEvaluate != null) {
            rbEvaluate.setRating(evaluate);
        }
    }

}
