/*
 * Shows one mentor's courses in a RecyclerView inside a SmartRefreshLayout. initInject builds the
 * Dagger component to obtain the presenter, and initUI creates the adapter. initData reads the
 * mentor id from the arguments and loads the first page, and initEvent wires pull-to-refresh,
 * load-more and item clicks. The presenter calls back endRefresh to stop the spinners and
 * completeCourseList to replace or extend the data.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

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
import org.pelrotor.learning.adapter.course.list.CourseRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

public class MentorCourseListFragment
        extends LTBaseFragment<MentorCourseListContract.Presenter>
        implements MentorCourseListContract.View, BaseRecyclerAdapter.OnItemClickListener<Course> {

    @BindView(R.id.rv_data_list)
    RecyclerView rvMentorCourse;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    @Inject
    MentorCourseListPresenter mPresenter;

    // 数据源
    private CourseRecyclerAdapter mAdapter;
    private String mentorId;

    /**
     * The mentor id travels in the arguments bundle under "mentorId", and initData reads it back
     * with the same key.
     */
    public static MentorCourseListFragment newInstance(String mentorId) {
        Bundle args = new Bundle();
        args.putString("mentorId", mentorId);
        MentorCourseListFragment fragment = new MentorCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void endRefresh(boolean isMore) {
        if (refreshLoadMoreView != null) {
            if (refreshLoadMoreView.isRefreshing()) {
                refreshLoadMoreView.finishRefresh();
            }
            if (refreshLoadMoreView.isLoading()) {
                refreshLoadMoreView.finishLoadmore();
            }
            refreshLoadMoreView.setLoadmoreFinished(!isMore);
        }
        if (mAdapter != null) {
            mAdapter.setState(!isMore ? 2 : 1);
        }
    }

    @Override
    public void completeCourseList(List<Course> courseList, boolean refresh) {
        if (refresh) {
            mAdapter.setDataList(courseList);
        } else {
            mAdapter.addDataList(courseList);
        }
    }

    @Override
    protected void initInject(LTApplicationComponent component) {
        // Both builder setters must be called before build, or build throws. The module hands this
        // fragment to the presenter as its view.
        DaggerMentorCourseListComponent.builder()
                .lTApplicationComponent(component)
                .mentorCourseListModule(new MentorCourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mentor_course_list;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        mAdapter = new CourseRecyclerAdapter(getContext());
        rvMentorCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMentorCourse.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments, mentorId stays null and is still passed to the presenter.
        if (getArguments() != null) {
            this.mentorId = getArguments().getString("mentorId");
        }
        mPresenter.courseList(getActivity(), true, mentorId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(this);
        refreshLoadMoreView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh turns load-more back on, because endRefresh may have marked it
                // finished when an earlier last page arrived.
                refreshLoadMoreView.setLoadmoreFinished(false);
                mPresenter.courseList(getActivity(), true, mentorId);
            }
        });
        refreshLoadMoreView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Passing false makes the presenter request the page after the current one and
                // append it.
                mPresenter.courseList(getActivity(), false, mentorId);
            }
        });
    }

    @Override
    public void itemClicked(Course course, int position) {
        UMengHelper.uMengStatisticsCourseClick(getContext(), course.getId(),course.getCourseName());//点击主讲课程埋点
        PageJumpUtils.jumpToCoursePage(getContext(), course.getId());
    }
}
