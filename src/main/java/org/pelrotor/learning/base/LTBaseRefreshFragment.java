/*
 * A fragment base for lazily loaded lists that wires a SmartRefreshLayout's refresh and load-more
 * gestures to overridable hooks. It ends each round through endRefresh, which stops the animations
 * and sets the footer state. The refresh layout and list come from subclass getters in initUI. The
 * adapter is asked for on each endRefresh, and only a BaseRecyclerAdapter gets the footer state.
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

public abstract class LTBaseRefreshFragment<P extends BasePresenter> extends BaseLazyDataLoadFragment<P> implements LTRefreshView<P> {

    private SmartRefreshLayout refreshLoadMoreView;

    private RecyclerView recyclerView;



    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        refreshLoadMoreView = getRefreshLoadMoreView();
        recyclerView = getRecyclerView();
    }

    @Override protected void initEvent() {
        super.initEvent();
        // Without a refresh layout no gestures are wired.
        if (refreshLoadMoreView != null) {
            refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
                @Override public void onRefresh(RefreshLayout refreshlayout) {
                    // The load-more finished flag is not reset here; it changes only in
                    // endRefresh.
                    LTBaseRefreshFragment.this.onRefresh(refreshlayout);
                }
            });
            refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    LTBaseRefreshFragment.this.onLoadMore(refreshlayout);
                }
            });
        }

    }

    @Override
    public void endRefresh(boolean hasMore) {
        // With hasMore false, load-more is marked finished so the layout stops calling onLoadMore
        // until a later endRefresh(true).
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }
            refreshLoadMoreView.setLoadmoreFinished(!hasMore);
        }

        // Other adapter types are left untouched, since only BaseRecyclerAdapter has the footer
        // state.
        if (getAdapter() != null && getAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) getAdapter()).setState(hasMore ? BaseRecyclerAdapter.NORMAL_STATE : BaseRecyclerAdapter.END_STATE);
        }

    }


    protected void onRefresh(RefreshLayout refreshlayout) {
    }

    public void onLoadMore(RefreshLayout refreshlayout) {

    }


    protected abstract SmartRefreshLayout getRefreshLoadMoreView();

    protected abstract RecyclerView getRecyclerView();

    protected abstract RecyclerView.Adapter getAdapter();

}
