/*
 * Lazily loaded fragment that lists a course's sections and decides what a tap on one does. Dagger
 * gives it a presenter that holds this fragment as its view; on first visibility it reads the
 * course id and asks the presenter to load, and the presenter calls back refreshOutlineList with a
 * flat section list. Course status, study authority and the course object are set from outside and
 * steer each tap, and pages opened from a tap report back through onActivityResult.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageContract;
import org.pelrotor.learning.adapter.course.homepage.outline.CourseOutlineRecyclerAdapter;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.LTAlertTextDialog;

/**
 * description:课程列表
 */
public class CourseHomePageOutlineFragment extends BaseLazyDataLoadFragment<CourseHomePageOutlineContract.Presenter> implements BaseRecyclerAdapter.OnItemClickListener<SectionDetail>, CourseHomePageOutlineContract.View
{
    /**
     * Request codes that let onActivityResult pick out results from the login and membership
     * pages; both get the same handling.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int REQUEST_CODE_MEMBERSHIP_CARD = 2;

    /**
     * Filled by the component built in initInject.
     */
    @Inject
    CourseHomePageOutlinePresenter mPresenter;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;

    private String courseId;
    private CourseHomePageContract.CourseHomePageCallback callback;
    private String courseStatus;
    private CourseOutlineRecyclerAdapter mAdapter;
    private boolean hasAuthorityStudy;
    Course course;

    /**
     * The id is only stored here under the "courseId" key; it is read back when the fragment first
     * becomes visible.
     */
    public static CourseHomePageOutlineFragment newInstance(String courseId)
    {
        Bundle args = new Bundle();
        args.putString("courseId",courseId);
        CourseHomePageOutlineFragment fragment = new CourseHomePageOutlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject(LTApplicationComponent component)
    {
        // The module hands this fragment to the presenter as its view, so presenter callbacks land
        // here.
        DaggerCourseHomePageOutlineComponent
                .builder()
                .lTApplicationComponent(component)
                .courseHomePageOutlineModule(new CourseHomePageOutlineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the callback, the field stays null and results from the
        // login or membership pages trigger no refresh.
        if(context instanceof CourseHomePageContract.CourseHomePageCallback)
            callback = (CourseHomePageContract.CourseHomePageCallback) context;
    }

    public void setCourse(Course course)
    {
        this.course = course;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_recycler_view_only;
    }

    @Override
    protected void initUI(Bundle savedInstanceState)
    {
        super.initUI(savedInstanceState);
        // The adapter exists only from here on; a status set before this stays in courseStatus and
        // is applied when the list is refreshed.
        mAdapter = new CourseOutlineRecyclerAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void onFragmentFirstVisible()
    {
        super.onFragmentFirstVisible();

        // Without arguments courseId stays null, and that null is what the presenter receives.
        if(getArguments() != null)
            courseId = getArguments().getString("courseId");
        requestOutlineList();
    }

    /**
     *
     * @param hasAuthorityStudy 是否有权学习
     */
    public void setHasAuthorityStudy(boolean hasAuthorityStudy) {
        this.hasAuthorityStudy = hasAuthorityStudy;
    }

    public void  setCourseStatus(String courseStatus)
    {
        this.courseStatus = courseStatus;
        if(mAdapter != null)
            mAdapter.setCourseStatus(courseStatus);
    }

    @Override
    public void itemClicked(SectionDetail sectionDetail, int position)
    {
        // Course status "2" blocks every tap with a dialog. Otherwise only sections with status
        // "1" react, and a logged-out user goes to login first. A logged-in user without study
        // authority reaches the detail page only for audition status "1" with a duration above 0.
        // For example, audition "1" with duration 0 opens the membership page instead.
        if("2".equals(courseStatus))
            LTAlertTextDialog.show(getActivity(),"该课程上线后才可以学习",false);
        else
        if("1".equals(sectionDetail.getStatus()))
        {
            if(!LTLogicUtils.isLogin(getContext()))
                PageJumpUtils.jumpToLoginPage(this,REQUEST_CODE_LOGIN,1);
            else
            {
                if(!hasAuthorityStudy && !("1".equals(sectionDetail.getAuditionStatus()) && sectionDetail.getDuration() > 0))
                    startActivityForResult(PageJumpUtils.createMembershipPageIntent(getContext(),""),REQUEST_CODE_MEMBERSHIP_CARD);
                else
                    PageJumpUtils.jumpToCourseSectionDetailPage(getContext(),course,sectionDetail.getId());
            }
        }
    }

    /**
     *
     * @param outlineList 子项是小节的List
     */
    @Override
    public void refreshOutlineList(List<SectionDetail> outlineList)
    {
        // A null or empty status is not pushed, so the adapter keeps whatever it already has.
        if(!TextUtils.isEmpty(courseStatus))
            mAdapter.setCourseStatus(courseStatus);
        mAdapter.setDataList(outlineList);
    }

    public void requestOutlineList()
    {
        // Reloads with the id read at first visibility; callers outside the fragment can use it to
        // refresh the list again.
        mPresenter.courseOutlineList(getActivity(),this.courseId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Both codes share one branch; only a result code of 1 makes the host reload course
            // details, and any other code or a null callback does nothing.
            case REQUEST_CODE_MEMBERSHIP_CARD:
            case REQUEST_CODE_LOGIN:
                if(resultCode == 1)
                {
                    if(callback != null)
                    {
                        callback.refreshCourseDetail();
                    }
                }

            break;
        }
    }
}
