/*
 * Shows a pageable list of course history, either in-progress or completed, chosen by a flag
 * passed through newInstance. Injection supplies a StudyHistoryPresenter whose view is this
 * fragment. The first time the fragment becomes visible, it reads the flag and triggers a refresh.
 * Pull-to-refresh and load-more both call requestHistoryList with that flag and differ only in
 * whether paging restarts. The presenter answers through refreshHistoryList, which replaces or
 * appends the adapter data. Tapping an item opens its course page.
 */
package org.pelrotor.learning.fragment.history;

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
import org.pelrotor.learning.adapter.history.StudyHistoryRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseRefreshFragment;
import org.pelrotor.learning.data.bean.course.history.CourseHistory;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class StudyHistoryFragment extends LTBaseRefreshFragment<StudyHistoryContract.Presenter>
        implements StudyHistoryContract.View, StudyHistoryContract.StudyHistoryCallback, BaseRecyclerAdapter.OnItemClickListener<CourseHistory> {

    @Inject
    StudyHistoryPresenter mPresenter;

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;

    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    private StudyHistoryRecyclerAdapter mAdapter;

    private boolean isComplete;

    /**
     * The flag is stored in the arguments under the key isComplete, which onFragmentFirstVisible
     * reads back. It stays false when there are no arguments.
     */
    public static StudyHistoryFragment newInstance(boolean isComplete) {
        Bundle args = new Bundle();
        args.putBoolean("isComplete", isComplete);
        StudyHistoryFragment fragment = new StudyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshHistoryList(List<CourseHistory> courseHistoryList, boolean isRefresh) {
        // Requires initUI to have created mAdapter. A refresh replaces the list, while a load-more
        // appends the new page to it.
        if (isRefresh) {
            mAdapter.setDataList(courseHistoryList);
        } else {
            mAdapter.addDataList(courseHistoryList);
        }
    }

    @Override
    protected void initInject(LTApplicationComponent mAppComponent) {
        // The module hands this fragment to the graph as the presenter's view, so the presenter
        // and the fragment refer to each other.
        DaggerStudyHistoryComponent.builder()
                .lTApplicationComponent(mAppComponent)
                .studyHistoryModule(new StudyHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if(getArguments() != null) {
            isComplete = getArguments().getBoolean("isComplete");
        }
        // The flag is read before this first refresh, so the initial request asks for the right
        // kind of history.
        onRefresh(refreshLoadMoreView);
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
    protected RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        mAdapter = new StudyHistoryRecyclerAdapter(getContext())
                .setCallback(this);
        mAdapter.setOnItemClickListener(this);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mPresenter.requestHistoryList(getActivity(),true,isComplete);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.requestHistoryList(getActivity(),false,isComplete);
    }

    @Override
    public void startChooseCourse() {
        RxBusUtils.postStartChooseCourseEvent();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void itemClicked(CourseHistory data, int position) {
        PageJumpUtils.jumpToCoursePage(getContext(), data.getCourseId());
    }
}
