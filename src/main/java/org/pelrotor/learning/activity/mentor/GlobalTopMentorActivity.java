/*
 * Screen that lists global top mentors in a two-column staggered grid, with pull-to-refresh and
 * load-more. initInject wires in the presenter through the Dagger component, and initData asks for
 * page one. The refresh listener asks for page one again, and the load-more listener asks for the
 * next page. The presenter calls completeMentorList to replace or append data, and endRefresh to
 * stop the indicators and turn further loading on or off. Tapping a mentor records a statistics
 * event and opens that mentor's home page.
 */
package org.pelrotor.learning.activity.mentor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.mentor.TopMentorRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;
import org.pelrotor.learning.widget.SpacesItemDecoration;

public class GlobalTopMentorActivity extends LTBaseActivity<GlobalTopMentorContract.Presenter>
        implements GlobalTopMentorContract.View, BaseRecyclerAdapter.OnItemClickListener<Mentor> {

    @BindView(R.id.rv_mentor_list)
    RecyclerView rvMentorList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    /**
     * Set by the component in initInject, and null until that injection has run.
     */
    @Inject
    GlobalTopMentorPresenter mPresenter;

    private TopMentorRecyclerAdapter mAdapter;

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.global_top_mentor));

        mAdapter = new TopMentorRecyclerAdapter(this);
        // Two columns laid out vertically, with the decoration adding space between items.
        rvMentorList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvMentorList.setAdapter(mAdapter);
        rvMentorList.addItemDecoration(new SpacesItemDecoration(18));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mPresenter.mentorList(this, true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mAdapter.setOnItemClickListener(this);

        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on before reloading page one, since endRefresh may have
                // switched it off after the last page.
                refreshLoadMoreView.setLoadmoreFinished(false);
                mPresenter.mentorList(GlobalTopMentorActivity.this, true);
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.mentorList(GlobalTopMentorActivity.this, false);
            }
        });
    }

    @Override
    public void endRefresh(boolean hasMore) {
        // Skips all work when the field is null, which is the value unbind leaves in it.
        if (null != refreshLoadMoreView) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }

            // When hasMore is false, load-more is marked finished and no further page is
            // requested. For example, page 3 of 3 passes false.
            refreshLoadMoreView.setLoadmoreFinished(!hasMore);
        }
    }

    @Override
    public void completeMentorList(List<Mentor> mentorList, boolean isRefresh) {
        // A refresh replaces the adapter's list, and a load-more appends the new page to it.
        if (isRefresh) {
            mAdapter.setDataList(mentorList);
        } else {
            mAdapter.addDataList(mentorList);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_global_top_mentor;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerGlobalTopMentorComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .globalTopMentorModule(new GlobalTopMentorModule(this))
                .build().inject(this);
    }

    @Override
    public void itemClicked(Mentor data, int position) {
        // A null item is ignored. Otherwise the click is recorded with the mentor's id and name
        // before navigating.
        if (null != data) {
            UMengHelper.uMengStatisticsMentorClick(this, data.getId(), data.getMentorName());
            PageJumpUtils.jumpToMentorHomePage(this, data.getId());
        }
    }

    @Override
    protected String getPageName() {
        // Fixed page name string returned to the base class.
        return "全球顶级导师";
    }

}
