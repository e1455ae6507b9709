/*
 * Shows the empty-list message: the holder inflates layout_empty_comment_list, and setData puts
 * the given string into its text view.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

/**
 * 没有课程评价界面提示
 */

public class EmptyCommentListViewHolder extends BaseViewHolder<String>{
    @BindView(R.id.tv_no_comment)
    AppCompatTextView tvNoComment;

    public EmptyCommentListViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_empty_comment_list);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // Null or empty data keeps the text the view already holds, which on first use is whatever
        // the layout set.
        if(!TextUtils.isEmpty(data)){
            tvNoComment.setText(data);
        }
    }
}
