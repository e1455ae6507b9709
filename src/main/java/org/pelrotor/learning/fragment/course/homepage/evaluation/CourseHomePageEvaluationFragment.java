/*
 * Shows a course's evaluations in a list and lets a signed-in user publish a new one. Dagger
 * injection supplies the presenter. On first visibility the fragment reads the course id from its
 * arguments and asks the presenter for the list, which comes back through
 * refreshCourseEvaluationList. Publishing requires login: a login result refreshes the host page,
 * and a successful publish reloads the list. The host calls setPublishedEvaluation to hide or show
 * the publish button and to control the one-time guide.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.library.HighLight;
import com.app.hubert.library.NewbieGuide;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.evaluation.CourseEvaluationListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageContract;
import org.pelrotor.learning.activity.releasedis.ReleaseDisActivity;
import org.pelrotor.learning.adapter.comment.evaluation.CourseHomePageEvaluationRecyclerAdapter;
import org.pelrotor.learning.adapter.course.homepage.evaluation.CourseHomePageEvaluationMoreViewHolder;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.utils.ResourceUtil;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 课程详情页面  课程评论Fragment
 */

public class CourseHomePageEvaluationFragment extends
        BaseLazyDataLoadFragment<CourseHomePageEvaluationContract.Presenter> implements
        CourseHomePageEvaluationContract.View, CourseHomePageEvaluationMoreViewHolder.CourseDetailEvaluationCallback {
    /**
     * Request codes distinguish the login and publish results in onActivityResult.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int REQUEST_CODE_PUBLISH_EVALUATION = 2;

    @Inject
    CourseHomePageEvaluationPresenter mPresenter;

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.fab_publish_comment)
    FloatingActionButton fabPublishComment;

    /**
     * Null unless the host activity implements the callback; see onAttach.
     */
    private CourseHomePageContract.CourseHomePageCallback callback;

    private CourseHomePageEvaluationRecyclerAdapter mAdapter;
    private String courseId;
    /**
     * Starts true, so the guide in onFragmentFirstVisible stays hidden unless the host passes
     * false before the fragment first becomes visible.
     */
    private boolean isPublishedEvaluation = true;

    /**
     * 静态工厂，用于实例化Fragment
     */
    public static CourseHomePageEvaluationFragment newInstance(String courseId) {
        // The id travels in the arguments bundle and is read back only in onFragmentFirstVisible.
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        CourseHomePageEvaluationFragment fragment = new CourseHomePageEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CourseHomePageContract.CourseHomePageCallback) {
            this.callback = (CourseHomePageContract.CourseHomePageCallback) context;
        }
    }

    @Override
    public void refreshCourseEvaluationList(List<CourseEvaluation> evaluationList) {
        // The adapter and layout manager are created on the first result only; later results, such
        // as the reload after publishing, just replace the adapter's data.
        if (mAdapter == null) {
            mAdapter = new CourseHomePageEvaluationRecyclerAdapter(getContext());
            // With this fragment as the callback, the adapter's more entry reaches moreEvaluation.
            mAdapter.setCallback(this);
            rvDataList.setAdapter(mAdapter);
            rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mAdapter.setDataList(evaluationList);
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module receives this fragment as the contract view, so the injected presenter
        // reports back here.
        DaggerCourseHomePageEvaluationComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .courseHomePageEvaluationModule(new CourseHomePageEvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_home_page_evaluation;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // courseId stays null until this runs, and the publish button and moreEvaluation send
        // whatever value it holds.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
        }
        // 请求课程的评论列表数据
        mPresenter.requestCourseEvaluationList(getActivity(), courseId);
        if (!isPublishedEvaluation) {
            // 新手指引，针对评论这一模块只做一次性的引导
            NewbieGuide.with(this)
                    .setLabel("evaluation")//设置高亮引导页唯一id,决定是否继续执行引导
                    .addHighLight(fabPublishComment, HighLight.Type.CIRCLE)//添加需要高亮的view
                    .setLayoutRes(R.layout.layout_course_evaluation_guide, R.id.fab_publish_comment)//设置引导页布局以及需要点击的控件
                    .fullScreen(true)
                    .setBackgroundColor(ResourceUtil.getColor(getContext(), R.color.guide_bg))
                    .setEveryWhereCancelable(false)
                    .show();
        }
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        ViewUtil.setBackgroundColor(getContext(), rvDataList, R.color.bg_color);
    }

    /**
     * Login is checked on each tap. A guest goes to the login page and must tap again after
     * returning, because the login result only refreshes the host.
     */
    @OnClick(R.id.fab_publish_comment)
    public void onViewClicked() {
        // 判断用户是否登录
        if (LTLogicUtils.isLogin(getContext())) {
            Intent intent = new Intent(getContext(), ReleaseDisActivity.class);
            intent.putExtra("courseId", courseId);
            startActivityForResult(intent, REQUEST_CODE_PUBLISH_EVALUATION);
        } else {
            // 用户未登录，跳转到登录页面
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_LOGIN, REQUEST_CODE_LOGIN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The login result counts only when the result code equals 1 and a host callback
            // exists; other codes are ignored.
            case REQUEST_CODE_LOGIN:
                // 登录页面回传的结果
                if (resultCode == 1 && callback != null) {
                    // 刷新课程详情页面的UI数据
                    callback.refreshCourseDetail();
                }
                break;
            case REQUEST_CODE_PUBLISH_EVALUATION:
                if (resultCode == Activity.RESULT_OK) {
                    // 发表评论后强制刷新页面数据
                    mPresenter.requestCourseEvaluationList(getActivity(), courseId);
                }
                break;
        }
    }

    @Override
    public void moreEvaluation() {
        // Opens the full evaluation list for the same course id.
        Intent intent = new Intent(getContext(), CourseEvaluationListActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
    }

    /**
     * Must run after views are bound, because it touches fabPublishComment. Passing true hides the
     * button; passing false shows it and lets the guide appear on first visibility.
     */
    public void setPublishedEvaluation(boolean isPublishedEvaluation) {
        this.isPublishedEvaluation = isPublishedEvaluation;
        fabPublishComment.setVisibility(isPublishedEvaluation ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
