/*
 * Renders one comment row. setData reads a Comment and loads the sender's avatar. It then shows
 * either the plain sender name or a reply line built from both names, followed by the formatted
 * creation time and the text. The protected setters are the steps setData calls in that order, so
 * a subclass can override one to change a single part. Names pass through
 * LTLogicUtils.getUserNickname before they are shown.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.view.CircleImageView;

/**
 * 课程详情界面评价ViewHolder
 */

public class CommentViewHolder<D extends Comment> extends BaseViewHolder<D> {
    @BindView(R.id.civ_head_icon)
    CircleImageView civHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    protected CommentViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_comment_list);
    }

    @Override
    public void setData(D data) {
        super.setData(data);
        // A null comment changes no view, so a reused row keeps showing the previous item's
        // content.
        if(data != null){
            setHeadIcon(data.getHeaderUrl());
            // An empty or null toId marks a top-level comment. Any other value, for example "42",
            // takes the two-name reply branch.
            if(TextUtils.isEmpty(data.getToId())){
                setNickName(data.getFromNickname());
            }else {
                setNickName(data.getFromNickname(), data.getToNickname());
            }
            setTime(data.getCreateTime());
            setCommentContent(data.getContent());
        }
    }

    protected void setHeadIcon(String headIcon) {
        ImageLoaderHelper.getInstance().displayHeadIcon(headIcon, civHeadIcon);
    }

    protected void setNickName(String nickName) {
        tvNickname.setText(LTLogicUtils.getUserNickname(nickName));
    }

    protected void setNickName(String fromNickName, String toNickName) {
        String fromUserNickname = LTLogicUtils.getUserNickname(fromNickName);
        String toUserNickname = LTLogicUtils.getUserNickname(toNickName);
        String nickName = context.getString(R.string.format_comment_nickname_reply, fromUserNickname, toUserNickname);
        // The black span starts at the sender name's length. It covers the two characters right
        // after the name when the format begins with that name. For sender "Ann" it spans indices
        // 3 to 5, and a null sender starts it at 0.
        int replyFrom = fromUserNickname != null ? fromUserNickname.length() : 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(nickName);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
        builder.setSpan(foregroundColorSpan, replyFrom, replyFrom + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNickname.setText(builder);
    }

    /**
     * A null or non-numeric time throws inside the try, and tvTime is then cleared.
     */
    protected void setTime(String time) {
        try {
            // The time string is parsed as a long before formatting. For example, "1500000000000"
            // becomes that number and is passed to TimeUtils.
            tvTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(time)));
        } catch (Exception e) {
            tvTime.setText("");
        }
    }

    protected void setCommentContent(String comment) {
        tvComment.setText(comment);
    }
}
