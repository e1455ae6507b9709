/*
 * Base screen for a paged comment list with a publish bar. initUI takes the adapter from the
 * subclass and attaches it to the RecyclerView. initEvent routes pull-to-refresh and load-more to
 * the abstract refreshCommentList and loadMoreCommentList, whose results return through
 * completeCommentList and endRefresh. Tapping the bar calls publishComment. A comment returned
 * from the publish screen with RESULT_OK, under the "commentModel" extra, is inserted at the top
 * of the list.
 */
package org.pelrotor.learning.activity.comment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.comment.list.CommentRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseActivity;

public abstract class CommentListActivity<D extends Parcelable, P extends CommentListContract.Presenter<D>> extends LTBaseActivity<P> implements
        CommentListContract.View<D, P>, BaseRecyclerAdapter.OnItemClickListener<D> {

    @BindView(R.id.ll_publish_comment_container)
    LinearLayout llPublishCommentContainer;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    @BindView(R.id.tv_publish_comment)
    TextView tvPublishComment;

    /**
     * Set only in initUI; completeCommentList uses it without a null check, so results must not
     * arrive before initUI.
     */
    private CommentRecyclerAdapter mAdapter;
    /**
     * onActivityResult only handles this request code, so the publish screen must be started with
     * it for its result to reach the list.
     */
    protected static final int REQUEST_CODE_PUBLISH_COMMENT = 1;

    @NonNull
    protected abstract CommentRecyclerAdapter createCommentAdapter();

    /**
     * 刷新评论列表
     */
    protected abstract void refreshCommentList();

    /**
     * 加载更多评论列表
     */
    protected abstract void loadMoreCommentList();

    /**
     * 发表评论
     *
     * @param publishCommentType 发表评论的类型
     */
    protected abstract void publishComment(int publishCommentType);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_comment_list;
    }

    /**
     * Stops whichever animation is running and sets the footer. If canLoadMore is false, load-more
     * is marked finished and the adapter gets state 2; if true, load-more stays open and the
     * adapter gets state 1.
     */
    @Override
    public void endRefresh(boolean canLoadMore) {

        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }

            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }

            refreshLoadMoreView.setLoadmoreFinished(!canLoadMore);
        }
        if (mAdapter != null) {
            mAdapter.setState(canLoadMore ? 1 : 2);
        }
    }

    @Override
    public void completeCommentList(List<D> commentList, boolean isReset) {

        // isReset true replaces the whole list, as after a refresh; false appends the next page.
        if (isReset) {
            mAdapter.setDataList(commentList);
        } else {
            mAdapter.addDataList(commentList);
        }

    }

    private void publishCommentSuccess(D comment) {


        if (mAdapter != null) {
            // Inserts at index 0 of the adapter's own list and reports it with
            // notifyItemInserted(0), so only the new row is laid out.
            mAdapter.getDataList().add(0, comment);
            mAdapter.notifyItemInserted(0);
        }
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        mAdapter = createCommentAdapter();

        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reopens load-more before reloading, because an earlier endRefresh(false) may
                // have marked the list finished.
                refreshLoadMoreView.setLoadmoreFinished(false);
                refreshCommentList();
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreCommentList();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PUBLISH_COMMENT:
                if (resultCode == Activity.RESULT_OK) {
                    // The key must match the extra written by
                    // PublishCommentActivity.publishCommentSuccess; a missing extra yields null.
                    D comment = data.getParcelableExtra("commentModel");
                    publishCommentSuccess(comment);

                }
                break;
        }
    }

    protected void setPublishCommentBtnText(String text) {
        if (tvPublishComment != null) {
            tvPublishComment.setText(text);
        }
    }

    @OnClick({R.id.ll_publish_comment_container})
    public void onViewClicked() {
        // This tap always passes type 1; what the type means is left to the subclass.
        publishComment(1);
    }
}
