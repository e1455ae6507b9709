package org.pelrotor.learning.activity.comment.list;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

/**
 * Description : 评论列表页契约类
 */
public interface CommentListContract {
    /**
     * isRefresh tells the view whether to replace the list (true) or append to it (false).
     */
    interface View extends LTRefreshView<Presenter> {
        /**
         * 完成评论列表的加载
         *
         * @param commentList 评论列表
         * @param isRefresh 是否是下拉刷新
         */
        void completeCommentList(List<? extends Comment> commentList, boolean isRefresh);
    }

    /**
     * The request's concrete type decides which comment endpoint is called.
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载评论列表数据
         *
         * @param context 上下文
         * @param commentListRequest 评论列表数据请求
         * @param isRefresh 是否下拉刷新
         */
        void loadCommentList(Activity context, CommentListRequest commentListRequest, boolean isRefresh);
    }
}
