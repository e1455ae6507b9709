/*
 * Shows a category's news in a pull-to-refresh, load-more list, and leaves the adapter, the
 * category and the network request to subclasses. initUI installs the adapter, initData resolves
 * the category and starts a first full load, and initEvent wires pull-to-refresh to a full reload
 * and load-more to appending. The presenter answers through refreshNewsList, which replaces or
 * appends according to the same isRefresh flag. It also calls endRefresh, which stops the
 * indicators and records whether more pages exist.
 */
package org.pelrotor.learning.fragment.tabSchool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public abstract class TabSchoolFragment<P extends TabSchoolContract.Presenter> extends LTBaseFragment<P> implements TabSchoolContract.View<P>, BaseRecyclerAdapter.OnItemClickListener<NewsDetails> {

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    /**
     * Set in initUI and then used by initEvent, endRefresh and refreshNewsList.
     */
    private BaseRecyclerAdapter mAdapter;

    /**
     * Set in initData, which substitutes the featured category when getCategory returns null.
     */
    protected CommunityCategory category;

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // getAdapter is marked @NonNull because initEvent and refreshNewsList call methods on
        // mAdapter without a null check.
        mAdapter = getAdapter();
        rvDataList.setPadding(0, 0, 0, 0);
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDataList.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        category = getCategory();
        if (category == null) category = new CommunityCategory("-1", getString(R.string.text_featured));
        requestNewsList(category, true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(this);
        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears any earlier no-more-data state, so load-more works again after a refresh.
                refreshLoadMoreView.setLoadmoreFinished(false);
                requestNewsList(category, true);
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestNewsList(category, false);
            }
        });
    }

    @Override
    public void endRefresh(boolean hasMoreData) {
        // refreshLoadMoreView is nulled on unbind, so a response that arrives late must check it
        // first.
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) refreshLoadMoreView.finishRefresh();
            if (refreshLoadMoreView.isLoading()) refreshLoadMoreView.finishLoadmore();
            // For example, hasMoreData false marks load-more finished and sets adapter state 2,
            // while true re-enables load-more and sets state 1.
            refreshLoadMoreView.setLoadmoreFinished(!hasMoreData);
        }
        if (mAdapter != null) {
            mAdapter.setState(!hasMoreData ? 2 : 1);
        }
    }

    @Override
    public void refreshNewsList(List<NewsDetails> newsDetailsList, boolean isRefresh) {
        // isRefresh is true from initData and pull-to-refresh, and replaces the list; it is false
        // from load-more, and appends.
        if (isRefresh) {
            mAdapter.setDataList(newsDetailsList);
        } else {
            mAdapter.addDataList(newsDetailsList);
        }
    }

    @NonNull
    protected abstract BaseRecyclerAdapter getAdapter();

    /**
     * 请求数据
     */
    protected abstract void requestNewsList(CommunityCategory communityCategory, boolean isRefresh);

    /**
     * May return null, in which case initData falls back to the featured category.
     */
    protected abstract CommunityCategory getCategory();
}
