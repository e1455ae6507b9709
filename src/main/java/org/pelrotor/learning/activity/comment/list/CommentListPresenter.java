/*
 * Loads pages of comments from ApiService for four kinds of content and feeds them back to the
 * view. loadCommentList checks the network, shows a progress dialog, sets the page number, then
 * picks the API call from the request's concrete subtype. Each call is enqueued with a
 * CommentListCallback that remembers whether it was a refresh. On success the callback tells the
 * view whether more pages remain and hands it the list. currentPage is state shared across calls:
 * a refresh resets it and each load-more advances it.
 */
package org.pelrotor.learning.activity.comment.list;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTRefreshPresenter;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.course.CourseSectionCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.funnyArt.FunnyArtCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.live.LiveCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.news.NewsCommentListRequest;

import retrofit2.Response;

/**
 * Description : 评论列表Presenter
 */
public class CommentListPresenter extends LTRefreshPresenter<CommentListContract.View> implements CommentListContract.Presenter {

    @Inject
    public CommentListPresenter(CommentListContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void loadCommentList(Activity context, CommentListRequest commentListRequest, boolean isRefresh) {
        // With no network, nothing happens: no dialog is shown and currentPage keeps its value.
        if (!isNetworkAvailable(context))
            return;

        openProgressDialog(context, R.string.pinlunlist);
        // Example: a refresh requests page 1, two load-mores then request pages 2 and 3, and the
        // next refresh sets it back to 1.
        currentPage = isRefresh ? 1 : currentPage + 1;
        // The request's concrete class picks both the API method and which ids are sent.
        if (commentListRequest instanceof CourseSectionCommentListRequest) {
            CourseSectionCommentListRequest request = (CourseSectionCommentListRequest) commentListRequest;
            courseSectionCommentList(context, request.getCourseId(), request.getSectionId(), isRefresh);
        } else if (commentListRequest instanceof FunnyArtCommentListRequest) {
            FunnyArtCommentListRequest request = (FunnyArtCommentListRequest) commentListRequest;
            funnyArtCommentList(context, request.getFunnyArtId(), isRefresh);
        } else if (commentListRequest instanceof LiveCommentListRequest) {
            LiveCommentListRequest request = (LiveCommentListRequest) commentListRequest;
            liveCommentList(context, request.getLiveId(), isRefresh);
        } else if (commentListRequest instanceof NewsCommentListRequest) {
            NewsCommentListRequest request = (NewsCommentListRequest) commentListRequest;
            newsCommentList(context, request.getNewsId(), isRefresh);
        }
    }

    /**
     * 课程小节评论列表
     *
     * @param context 上下文
     * @param courseId 课程id
     * @param sectionId 小节id
     * @param isRefresh 是否下拉刷新
     */
    private void courseSectionCommentList(Activity context, String courseId, String sectionId, boolean isRefresh) {
        // This endpoint receives only the page number, not pageSize.
        mApiService.courseSectionComment(courseId, sectionId, currentPage).enqueue(new CommentListCallback<>(context, isRefresh));
    }

    /**
     * 闲章评论列表
     *
     * @param context 上下文
     * @param funnyArtId 闲章id
     * @param isRefresh 是否下拉刷新
     */
    private void funnyArtCommentList(Activity context, String funnyArtId, boolean isRefresh) {
        // pageSize and currentPage are fields inherited from LTRefreshPresenter.
        mApiService.funnyArtCommentList(funnyArtId, currentPage, pageSize).enqueue(new CommentListCallback<>(context, isRefresh));
    }

    /**
     * 直播评论列表
     *
     * @param context 上下文
     * @param liveId 直播id
     * @param isRefresh 是否下拉刷新
     */
    private void liveCommentList(Activity context, String liveId, boolean isRefresh) {
        mApiService.getLiveCommentList(liveId, currentPage, pageSize).enqueue(new CommentListCallback<>(context, isRefresh));
    }

    /**
     * 资讯评论列表
     *
     * @param context 上下文
     * @param newsId 资讯id
     * @param isRefresh 是否下拉刷新
     */
    private void newsCommentList(Activity context, String newsId, boolean isRefresh) {
        // The argument order differs here: page and size come before newsId.
        mApiService.getNewsComments(currentPage, pageSize, newsId).enqueue(new CommentListCallback<>(context, isRefresh));
    }

    /**
     * Holds isRefresh per request, so each response is routed as a replace or an append according
     * to the load that started it.
     */
    private class CommentListCallback<C extends Comment> extends LTRefreshPresenter<CommentListContract.View>.LTRefreshCallback<LTListData<C>> {
        private boolean isRefresh;

        public CommentListCallback(Activity context, boolean isRefresh) {
            super(context);
            this.isRefresh = isRefresh;
        }

        @Override
        protected void onResponseSuccess(Response<ResponseProtocol<LTListData<C>>> response) {
            // Compares the server's total page count with currentPage. With 3 pages, page 2 passes
            // true (more to load) and page 3 passes false. currentPage is read when the response
            // arrives, so it reflects the most recently started load.
            long totalPages = response.body().data.getPages().getCountPage();
            mView.endRefresh(totalPages > currentPage);
            mView.completeCommentList(response.body().data.getList(), isRefresh);
        }
    }
}
