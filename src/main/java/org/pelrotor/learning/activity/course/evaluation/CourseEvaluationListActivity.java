/*
 * Lists users' evaluations of one course, with pull-to-refresh and load-more. The course id comes
 * from the launching intent. Refresh and load-more both ask the injected presenter for a page and
 * pass a flag saying which kind of request it is. The presenter answers through
 * refreshEvaluationList, which either replaces or extends the adapter's data. The refresh layout,
 * recycler view and adapter reach the base class through the three getter overrides.
 */
package org.pelrotor.learning.activity.course.evaluation;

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
import org.pelrotor.learning.adapter.comment.evaluation.CourseEvaluationRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseRefreshActivity;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;

public class CourseEvaluationListActivity extends LTBaseRefreshActivity<CourseEvaluationListContract.Presenter> implements CourseEvaluationListContract.View {
    /**
     * Null until initInject builds the Dagger component and injects this activity.
     */
    @Inject
    CourseEvaluationListPresenter mPresenter;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;

    private CourseEvaluationRecyclerAdapter mAdapter;
    private String courseId;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.text_user_evaluation));
        // The adapter is created here, and configRecyclerView returns this field, so that method
        // returns null if it is called before initUI has run.
        mAdapter = new CourseEvaluationRecyclerAdapter(this);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // Without a courseId extra, the field stays null and is passed as null to every
            // request.
            courseId = getIntent().getStringExtra("courseId");
        }
        // Starts the first page load as a refresh, so the list fills when the screen opens, with
        // no pull gesture needed.
        onRefresh(refreshLoadMoreView);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mPresenter.requestEvaluationList(this, courseId, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.requestEvaluationList(this, courseId, false);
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
        return mAdapter;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerCourseEvaluationListComponent.builder().lTApplicationComponent(applicationComponent).courseEvaluationListModule(new CourseEvaluationListModule(this)).build().inject(this);
    }

    @Override
    public void refreshEvaluationList(List<CourseEvaluation> evaluationList, boolean isRefresh) {
        // A refresh result replaces the whole list, and a load-more result is appended after the
        // rows already shown.
        if (isRefresh) {
            mAdapter.setDataList(evaluationList);
        } else {
            mAdapter.addDataList(evaluationList);
        }
    }

    @Override
    protected String getPageName() {
        return "更多课程评价";
    }
}
