/*
 * An activity base that wires a SmartRefreshLayout to pull-to-refresh and load-more hooks. It also
 * keeps the list adapter's footer state matching the server's "has more" answer. initUI fetches
 * the refresh layout and list from the subclass, and initData gets the adapter from
 * configRecyclerView. initEvent forwards refresh and load-more gestures to onRefresh and
 * onLoadMore. The presenter ends each round by calling endRefresh.
 */
package org.pelrotor.learning.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public abstract class LTBaseRefreshActivity<T extends BasePresenter> extends LTBaseActivity<T> implements LTRefreshView<T> {

    private SmartRefreshLayout refreshLoadMoreView;

    private RecyclerView recyclerView;
    private BaseRecyclerAdapter mAdapter;

    /**
     * The subclass getters are called here, so the views they return must already exist when
     * initUI runs.
     */
    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        refreshLoadMoreView = getRefreshLoadMoreView();
        recyclerView = getRecyclerView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mAdapter = configRecyclerView();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // With no refresh layout the gestures are never wired, and endRefresh only updates the
        // adapter.
        if (refreshLoadMoreView != null) {
            refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
                @Override public void onRefresh(RefreshLayout refreshlayout) {
                    // Re-enables load-more on each refresh, since an earlier endRefresh(false) may
                    // have marked it finished.
                    refreshLoadMoreView.setLoadmoreFinished(false);
                    LTBaseRefreshActivity.this.onRefresh(refreshlayout);
                }
            });
            refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    LTBaseRefreshActivity.this.onLoadMore(refreshlayout);
                }
            });
        }

    }

    @Override
    public void endRefresh(boolean hasMore) {
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }
            refreshLoadMoreView.setLoadmoreFinished(!hasMore);
        }

        if (mAdapter != null) {
            // The new state shows in the list only on the adapter's next notify call.
            mAdapter.setState(hasMore ? BaseRecyclerAdapter.NORMAL_STATE : BaseRecyclerAdapter.END_STATE);
        }
    }


    protected void onRefresh(RefreshLayout refreshlayout) {
    }

    public void onLoadMore(RefreshLayout refreshlayout) {

    }


    protected abstract SmartRefreshLayout getRefreshLoadMoreView();

    protected abstract RecyclerView getRecyclerView();

    protected abstract BaseRecyclerAdapter configRecyclerView();

}
