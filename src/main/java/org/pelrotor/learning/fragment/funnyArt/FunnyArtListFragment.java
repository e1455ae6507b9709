/*
 * Shows a paged list of funny-art items with pull-to-refresh and load-more. initInject builds the
 * component so the injected presenter uses this fragment as its view. initUI creates the adapter,
 * initData requests page one, and initEvent routes refresh, load-more and item taps, relying on
 * the adapter already existing. The presenter calls back endRefresh and refreshFunnyArtList to
 * stop the indicators and to replace or append data.
 */
package org.pelrotor.learning.fragment.funnyArt;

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
import org.pelrotor.learning.adapter.funnyArt.FunnyArtRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

public class FunnyArtListFragment extends LTBaseFragment<FunnyArtListContract.Presenter>
        implements FunnyArtListContract.View {

    @Inject
    FunnyArtListPresenter mPresenter;

    @BindView(R.id.rv_funny_art_list)
    RecyclerView rvFunnyArtList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    private FunnyArtRecyclerAdapter mAdapter;

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module carries this fragment as the contract view, so the injected presenter reports
        // back to this instance.
        DaggerFunnyArtListComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .funnyArtListModule(new FunnyArtListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_funny_art;
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "玩艺录";
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The adapter must exist before initEvent registers its click listener and before the
        // first page reaches refreshFunnyArtList.
        mAdapter = new FunnyArtRecyclerAdapter(getContext());
        rvFunnyArtList.setAdapter(mAdapter);
        rvFunnyArtList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestFunnyArtList(getActivity(), true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh reopens load-more, which may have been closed when the last
                // page was reached earlier; the presenter resets its page counter to 1.
                refreshLoadMoreView.setLoadmoreFinished(false);
                mPresenter.requestFunnyArtList(getActivity(), true);
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Passing false makes the presenter request the next page and append the results.
                mPresenter.requestFunnyArtList(getActivity(), false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FunnyArt>() {
            @Override
            public void itemClicked(FunnyArt funnyArt, int position) {
                // The click is recorded in statistics before the detail page opens for the item's
                // id.
                UMengHelper.uMengStatisticsFunnyArtClick(getContext(), funnyArt.getId(),
                        funnyArt.getTitle());
                PageJumpUtils.jumpToFunnyArtDetail(getContext(), funnyArt.getId());
            }
        });
    }

    @Override
    public void endRefresh(boolean hasMore) {
        // The fields are null once the bindings are cleared, so a late presenter callback then
        // skips the layout work.
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }
            // Load-more is closed when hasMore is false; for example, on page 3 of 3 the presenter
            // passes false and further load-more is disabled.
            refreshLoadMoreView.setLoadmoreFinished(!hasMore);
        }

        if (mAdapter != null) {
            // 2: no more data, 1: normal
            mAdapter.setState(!hasMore ? 2 : 1);
        }
    }

    @Override
    public void refreshFunnyArtList(List<FunnyArt> models, boolean isRefresh) {
        // A refresh replaces the list; otherwise the new page goes after the existing items.
        if (isRefresh) {
            mAdapter.setDataList(models);
        } else {
            mAdapter.addDataList(models);
        }
    }
}
