/*
 * Shows a paged list of live sessions in a RecyclerView inside a pull-to-refresh and load-more
 * layout. initInject builds the Dagger component so that mPresenter is set, and initUI creates the
 * adapter. initData asks for the first page, and initEvent maps pull-down to a refresh request and
 * pull-up to a request for the next page. The presenter calls back into endRefresh and
 * refreshLiveList, which stop the layout's indicators, switch the adapter's footer state, and
 * replace or append the adapter's data.
 */
package org.pelrotor.learning.fragment.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.live.LiveRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * Live list fragment
 *
 * @see LTBaseFragment Base fragment class
 * @see LiveListContract Contract for fragment
 * @see LiveListPresenter Presenter for fragment
 */
public class LiveListFragment extends LTBaseFragment<LiveListContract.Presenter>
        implements LiveListContract.View {

    /**
     * Filled in by initInject; it stays null until that runs, so initData and the listeners depend
     * on injection having happened first.
     */
    @Inject
    LiveListPresenter mPresenter;

    private LiveRecyclerAdapter mAdapter;

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    @Override
    public void endRefresh(boolean hasMore) {
        // This is called from network callbacks, and by then the unbinder may have set the field
        // to null, so it is checked before use.
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }
            // When hasMore is false, load-more is switched off until onRefresh switches it back
            // on.
            refreshLoadMoreView.setLoadmoreFinished(!hasMore);
        }

        if (mAdapter != null) {
            // footer state: 2 = no more data, 1 = can load more
            mAdapter.setState(!hasMore ? 2 : 1);
        }
    }

    @Override
    public void refreshLiveList(List<LiveDetails> liveList, boolean isRefresh) {
        // Unlike endRefresh, this does not check mAdapter, so it must only be called after initUI
        // has run.
        if (isRefresh) {
            mAdapter.setDataList(liveList);
        } else {
            mAdapter.addDataList(liveList);
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerLiveListComponent.builder()
                .liveListModule(new LiveListModule(this))
                .lTApplicationComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        mAdapter = new LiveRecyclerAdapter(getContext());
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestLiveList(getActivity(), true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset first, so a list that had reached its last page can load more again once
                // it is reloaded from page 1.
                refreshLoadMoreView.setLoadmoreFinished(false);
                mPresenter.requestLiveList(getActivity(), true);
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.requestLiveList(getActivity(), false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LiveDetails>() {
            @Override
            public void itemClicked(LiveDetails liveData, int position) {
                // Opens the detail page for the clicked item by its ID.
                PageJumpUtils.jumpToLiveDetailPage(LiveListFragment.this.getContext(), liveData.getId());
            }
        });
    }

    /**
     * Returns true, and getPageName supplies a fixed page label; both override LTBaseFragment
     * hooks.
     */
    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "直播";
    }
}
