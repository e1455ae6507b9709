/*
 * Shows the user's message list with pull-to-refresh and load-more, and opens the matching page
 * when a message is tapped. initInject builds the Dagger component with this activity as the view,
 * which sets mPresenter. onRefresh and onLoadMore ask the presenter for a page, and the presenter
 * answers through refreshMessageList, which replaces or extends the adapter's data.
 * configRecyclerView creates mAdapter, so it must run before initEvent and before the first result
 * arrives. initData starts the first load as a refresh.
 */
package org.pelrotor.learning.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.message.MessageListRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseRefreshActivity;
import org.pelrotor.learning.data.bean.message.Message;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class MessageListActivity extends LTBaseRefreshActivity<MessageListContract.Presenter> implements MessageListContract.View{

    /**
     * Null until initInject runs, so the refresh and load-more calls depend on injection happening
     * first.
     */
    @Inject
    MessageListPresenter mPresenter;

    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;

    private MessageListRecyclerAdapter mAdapter;

    @Override
    public void refreshMessageList(List<Message> liveList, boolean isRefresh) {
        // A refresh replaces the whole list, while a load-more appends the next page to what is
        // shown.
        if (isRefresh) {
            mAdapter.setDataList(liveList);
        } else {
            mAdapter.addDataList(liveList);
        }
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getResources().getString(R.string.msgcenter));
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Passing true makes the presenter restart at page 1.
        mPresenter.requestMessageList(this, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Passing false makes the presenter request the page after the current one.
        mPresenter.requestMessageList(this, false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load is run as a refresh on the bound layout, so the list starts from page 1.
        onRefresh(refreshLoadMoreView);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Message>() {
            @Override
            public void itemClicked(Message message, int position) {
                String resourceType = message.getResourceType();
                String resourceId = message.getResourceId();
                // The three course-related types all open the course page with the message's
                // resource id. A type not listed here, including null, does nothing on tap.
                if ("course".equals(resourceType) ||
                        "courseSection".equals(resourceType) ||
                        "courseTag".equals(resourceType)) {
                    PageJumpUtils.jumpToCoursePage(MessageListActivity.this, resourceId);
                } else if ("live".equals(resourceType)) {
                    PageJumpUtils.jumpToLiveDetailPage(MessageListActivity.this, resourceId);
                } else if ("news".equals(resourceType)) {
                    PageJumpUtils.jumpToNewsDetail(MessageListActivity.this, resourceId);
                } else if ("funny".equals(resourceType)) {
                    PageJumpUtils.jumpToFunnyArtDetail(MessageListActivity.this, resourceId);
                } else if ("membership".equals(resourceType)) {
                    PageJumpUtils.jumpToMembershipPage(MessageListActivity.this, resourceId);
                }
            }
        });
    }

    @Override
    protected SmartRefreshLayout getRefreshLoadMoreView() {
        return refreshLoadMoreView;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvDataList;
    }

    @Override
    protected BaseRecyclerAdapter configRecyclerView() {
        // This is the adapter that refreshMessageList fills and that initEvent attaches the click
        // listener to.
        mAdapter = new MessageListRecyclerAdapter(this);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
        return mAdapter;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module is given this activity, so the presenter's view is this same activity.
        DaggerMessageListComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String getPageName() {
        return "消息列表";
    }
}
