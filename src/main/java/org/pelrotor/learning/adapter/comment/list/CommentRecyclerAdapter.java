/*
 * Adapter for comment lists. Normal rows become CommentViewHolder instances, and the empty state
 * becomes an EmptyCommentListViewHolder. The empty message text is passed up to
 * BaseRecyclerAdapter.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.comment.Comment;

/**
 * 课件评价Adapter
 */

public class CommentRecyclerAdapter<D extends Comment> extends
        BaseRecyclerAdapter<CommentViewHolder<D>, D> {

    public CommentRecyclerAdapter(Context context) {
        // Uses the text_no_comment resource as the empty-list message when the caller gives none.
        this(context, context.getString(R.string.text_no_comment));
    }

    public CommentRecyclerAdapter(Context context, String emptyStr) {
        super(context, emptyStr);
    }

    @Override
    protected CommentViewHolder<D> onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every normal row uses the same holder type.
        return new CommentViewHolder<>(parent);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        EmptyCommentListViewHolder viewHolder = new EmptyCommentListViewHolder(parent);
        return viewHolder;
    }
}
