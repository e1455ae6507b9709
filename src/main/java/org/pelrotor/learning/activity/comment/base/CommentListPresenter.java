/*
 * Base presenter for paged comment lists, holding page counters and a callback that subclasses
 * pass to their list requests. On success, the callback compares the server's page count with
 * currentPage to decide whether more pages can be loaded, then hands the list to the view. On
 * failure, it leaves load-more open.
 */
package org.pelrotor.learning.activity.comment.base;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：评论列表表现层
 */

public class CommentListPresenter<D,V extends CommentListContract.View> extends LTBasePresenter<V> implements CommentListContract.Presenter<D> {
    protected List<D> commentList;
    /**
     * Pages start at 1; this class only reads the counter and never advances it.
     */
    protected int currentPage = 1;
    protected int pageSize = 10;

    public CommentListPresenter(V mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    public class CommentListCallback extends LTBasePresenter<V>.LTCallback<LTListData<D>> {
        private boolean isRefresh;

        public CommentListCallback(Activity context, boolean isReset) {
            super(context);
            this.isRefresh = isReset;
        }

        @Override
        protected void onResponseSuccess(Response<ResponseProtocol<LTListData<D>>> response) {

            long totalPages = response.body().data.getPages().getCountPage();//总页数

            // For example, with 3 pages in total, currentPage 2 gives true; currentPage 3 gives
            // false and closes load-more.
            mView.endRefresh(totalPages > currentPage);
            mView.completeCommentList(response.body().data.getList(), isRefresh);

        }

        @Override
        public void onFailure(Call<ResponseProtocol<LTListData<D>>> call, Throwable t) {
            super.onFailure(call, t);
            // Passes true so a failed page can be requested again.
            mView.endRefresh(true);
        }
    }
}
