/*
 * Item binder that shows a CommonList as a comment section: it creates a
 * DetailCommentListViewHolder from the parent and, on every bind, passes the stored callback to
 * that holder.
 */
package org.pelrotor.learning.adapter.comment.detail;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * ===============Description===================
 *      教程详情页评论适配器
 */
public class DetailCommentListItemViewBinder extends BaseItemViewBinder<CommonList,DetailCommentListViewHolder<?>> {

  private DetailCommentListViewHolder.DetailCommentCallback callback;


  /**
   * Returns this so it can be chained after construction.
   */
  public DetailCommentListItemViewBinder setCallback(DetailCommentListViewHolder.DetailCommentCallback callback){
    this.callback = callback;
    return this;
  }

  @NonNull
  @Override
  protected DetailCommentListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
    return new DetailCommentListViewHolder(viewGroup);
  }

  @Override
  protected void onSettingViewHolder(DetailCommentListViewHolder viewHolder, CommonList data) {
    super.onSettingViewHolder(viewHolder, data);
    // Runs after the base setup on every bind, so a callback set later reaches holders as they are
    // rebound, and a null callback clears theirs.
    viewHolder.setCallback(callback);
  }
}
