/*
 * Shows one course's detail page: a preview video player, a four-tab pager of fragments, and
 * buttons for back, collect, share and start studying. After injection and view binding, initData
 * reads the course id from the intent, builds the tabs and asks the presenter for the course
 * details. The presenter calls back refreshCourseDetail, which pushes the course into the
 * fragments, video player and collect button. Fragments can ask for a reload through the
 * refreshCourseDetail() callback. The presenter's cached course gates the study, collect and share
 * actions until the first load succeeds.
 */
package org.pelrotor.learning.activity.course.homepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.base.BaseVideoPlayerActivity;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.data.bean.SwitchVideoModel;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.fragment.common.CommonScrollHtmlTextFragment;
import org.pelrotor.learning.fragment.course.homepage.desc.CourseHomePageDescFragment;
import org.pelrotor.learning.fragment.course.homepage.evaluation.CourseHomePageEvaluationFragment;
import org.pelrotor.learning.fragment.course.homepage.outline.CourseHomePageOutlineFragment;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.view.LTAlertTextDialog;
import org.pelrotor.learning.view.SampleVideo;
import org.pelrotor.learning.widget.SharePopupWindow;

/**
 * 课程详情Activity
 */
public class CourseHomePageActivity extends BaseVideoPlayerActivity<CourseHomePageContract.Presenter> implements CourseHomePageContract.View, CourseHomePageContract.CourseHomePageCallback, SharePopupWindow.ShareCallback {

    /**
     * These four titles must stay in the same order as the fragments added in initViewPager,
     * because the adapter matches titles to pages by index.
     */
    @BindString(R.string.text_course_desc)
    String courseDes;
    @BindString(R.string.text_course_outline)
    String courseOutline;
    @BindString(R.string.text_course_mentor)
    String courseMentor;
    @BindString(R.string.text_course_evaluation)
    String courseEvaluation;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.tl_course)
    TabLayout tlCourse;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.tv_collection_num)
    AppCompatTextView tvCollectionNum;
    @BindView(R.id.fl_share)
    FrameLayout flShare;
    @BindView(R.id.tv_start_study)
    TextView tvStartStudy;

    /**
     * Set by initInject; initData and every click handler call it, so injection has to happen
     * first.
     */
    @Inject
    CourseHomePagePresenter mPresenter;

    private List<String> pageTitleList;
    private List<Fragment> fragmentList;
    private LTFragmentPagerAdapter mAdapter;
    private SharePopupWindow sharePopupWindow;

    //课程介绍
    private CourseHomePageDescFragment descFragment;
    //专家简介
    private CommonScrollHtmlTextFragment courseMentorFragment;
    //课程评价
    private CourseHomePageEvaluationFragment evaluationFragment;
    //课程大纲
    private CourseHomePageOutlineFragment outlineFragment;

    /**
     * Read from the intent extra; if the extra is missing it stays null and is passed on unchanged
     * to the fragments, the share link and the presenter's requests.
     */
    private String courseId;

    //是否为能免费学习的课程
    private boolean isFree;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_home_page;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        //默认隐藏视频播放的顶层控件
        hideTopView();
    }

    /**
     * Uses the bound views and the injected presenter, so it depends on both being in place before
     * it runs.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
        }
        initViewPager();
        // The share link is built from courseId at this point, so it reflects the id the page was
        // opened with.
        sharePopupWindow = new SharePopupWindow(this, ShareHelper.getInstance().getCourseShareLink(courseId));
        sharePopupWindow.setShareCallback(this);
        // firstEnter is true only on this call, which makes refreshCourseDetail also fill the
        // description, mentor text and video player.
        mPresenter.courseDetail(this, courseId, true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        addSubscription(RxBusUtils.courseHomePageSubscription(this));
    }

    /**
     * Builds the title and fragment lists in parallel: index 0 description, 1 outline, 2 mentor, 3
     * evaluation.
     */
    private void initViewPager() {
        pageTitleList = new ArrayList<>();
        pageTitleList.add(courseDes);
        pageTitleList.add(courseOutline);
        pageTitleList.add(courseMentor);
        pageTitleList.add(courseEvaluation);

        fragmentList = new ArrayList<>();
        descFragment = CourseHomePageDescFragment.newInstance(courseId);
        fragmentList.add(descFragment);
        outlineFragment = CourseHomePageOutlineFragment.newInstance(courseId);
        fragmentList.add(outlineFragment);
        // The mentor tab starts with empty text and is filled from course.getMentorInfo() when the
        // first detail response arrives.
        courseMentorFragment = CommonScrollHtmlTextFragment.newInstance("");
        fragmentList.add(courseMentorFragment);
        evaluationFragment = CourseHomePageEvaluationFragment.newInstance(courseId);
        fragmentList.add(evaluationFragment);

        mAdapter = new LTFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mAdapter.setPageTitleList(pageTitleList);
        vpCourse.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every page alive while swiping, so the fragment
        // references held here stay attached when refreshCourseDetail updates them.
        vpCourse.setOffscreenPageLimit(4);
        tlCourse.setupWithViewPager(vpCourse);
        // The page opens on index 1, the outline tab, instead of the first tab.
        vpCourse.setCurrentItem(1);
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds the per-activity component from the application component and a module that
        // supplies this activity as the View; inject then fills mPresenter.
        DaggerCourseHomePageComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .courseHomePageModule(new CourseHomePageModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.fl_collection, R.id.fl_share, R.id.tv_start_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_collection:
                //点击收藏
                clickCollection();
                break;
            case R.id.fl_share:
                sharePopupWindow.show();
                break;
            case R.id.tv_start_study:
                //去学习
                studyCourse();
                break;
        }
    }

    /**
     * 点击去学习按钮
     */
    private void studyCourse() {
        // The login page opens whenever the user is logged out or no course has loaded yet,
        // because both conditions are checked together.
        if (LTLogicUtils.isLogin(this) && mPresenter.getCourse() != null) {
            // A course whose status is "2" shows a blocking dialog and neither opens the course
            // nor goes to the membership page.
            if ("2".equals(mPresenter.getCourse().getStatus())) {
                LTAlertTextDialog.show(this, "该课程上线后才可以学习", false);
            } else {
                // Access is granted if any one of these holds: open class, free course, VIP user
                // or already purchased; otherwise the membership page opens.
                if (mPresenter.getCourse().isOpenClass() ||
                        isFree ||
                        LTLogicUtils.isVIP(this) ||
                        mPresenter.getCourse().isPurchased()) {
                    PageJumpUtils.jumpToLearningCenterPage(this, mPresenter.getCourse());
                } else {
                    PageJumpUtils.jumpToMembershipPage(this, "");
                }
            }
        } else {
            PageJumpUtils.jumpToLoginPage(this, 1, 1);
        }
    }

    @Override
    public void share(Platform platform) {
        // Sharing before details have loaded is handled in the presenter, which shows a toast when
        // it has no course.
        if (mPresenter != null){
            mPresenter.shareCourse(this,platform);
        }
    }

    /**
     * 切换课程的收藏状态，未登录时跳转登录页
     */
    private void clickCollection() {
        // Does nothing until the presenter holds a course, so taps made during the first load are
        // ignored.
        if (mPresenter != null && mPresenter.getCourse() != null) {
            if (LTLogicUtils.isLogin(MobSDK.getContext())) {
                // Passes the opposite of the current flag: an already collected course sends
                // false, which makes the presenter cancel the collection.
                if (mPresenter.getCourse().iscollect()) {
                    mPresenter.collectLive(this, courseId, false);
                } else {
                    mPresenter.collectLive(this, courseId, true);
                }
            } else {
                PageJumpUtils.jumpToLoginPage(this, 1, 1);
            }
        }
    }

    /**
     * Called by the presenter after each successful detail request; parts that depend on
     * firstEnter are set only once, and the rest is refreshed on every reload.
     */
    @Override
    public void refreshCourseDetail(Course course, boolean firstEnter) {
        //判断当前课程是否为可免费学习的课程
        isFree = LTLogicUtils.isFree(course);

        outlineFragment.setCourse(course);

        if (firstEnter) {
            //设置课程简介
            descFragment.refreshCourseDesc(course);
            //设置专家简介
            courseMentorFragment.setText(course.getMentorInfo());
            //设置视频封面
            refreshVideoPlayer(course);
        }

        //设置课程收藏提示
        refreshConcernCollectionUI(course);

        // Uses the same four conditions as studyCourse, so the outline tab and the study button
        // agree on who may study.
        outlineFragment.setHasAuthorityStudy(course.isOpenClass() || isFree || LTLogicUtils.isVIP(this)||course.isPurchased());
        outlineFragment.setCourseStatus(course.getStatus());

        // True only when the list is non-null and has at least one entry; null and empty both
        // count as not yet evaluated.
        evaluationFragment.setPublishedEvaluation(course.getMeCourseDisDataList() == null || course.getMeCourseDisDataList().size()<=0 ? false:true);
    }

    /**
     * 刷新视频播放控件
     *
     * @param course 当前课程
     */
    private void refreshVideoPlayer(Course course) {
        // The player gets a single quality entry holding the preview video URL, so there is
        // nothing to switch between.
        String url = course.getPreviewVideo();
        String name = "超清";
        SwitchVideoModel switchVideoModel = new SwitchVideoModel(name, url);

        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(switchVideoModel);

        // The course name passed here is also written into the title view below, which is then
        // hidden.
        videoPlayer.setUp(list, false, null, course.getCourseName());
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAlpha(0.9f);
        ImageLoaderHelper.getInstance().displayImage(course.getCover(), imageView);
        videoPlayer.setThumbImageView(imageView);

        // The title and back button of the player are hidden on this page, so the player shows
        // only the cover and a start button.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(course.getCourseName());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.showStartBtn(true);
    }

    @Override
    public void refreshConcernCollectionUI(Course course) {
        // The label and the selected state both follow iscollect, so the button style and text
        // change together after a collect or cancel.
        tvCollectionNum.setText(course.iscollect() ? getResources().getString(R.string.areadly_collect) : getResources().getString(R.string.text_live_collect));
        tvCollectionNum.setSelected(course.iscollect());
    }

    /**
     * Called from the fragments to reload the course; firstEnter is false, so the description,
     * mentor text and video are left as they are.
     */
    @Override
    public void refreshCourseDetail() {
        mPresenter.courseDetail(this, courseId, false);
    }

    @NonNull
    @Override
    protected StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Locking the screen or leaving fullscreen closes any open clarity dialog on the player.
     */
    @Override
    protected void onLockClicked(View view, boolean lock) {
        if (videoPlayer != null) {
            videoPlayer.dismissVideoClarityDialog();
        }
    }

    @Override
    protected void onVideoQuitFullscreen(String url, Object... objects) {
        if (videoPlayer != null) {
            videoPlayer.dismissVideoClarityDialog();
        }
    }

    /**
     * After playback ends, the button switches back to the play icon, the same one stopVideoUI
     * sets.
     */
    @Override
    protected void onVideoAutoComplete(String url, Object... objects) {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_play);
    }

    @Override
    protected void playVideoUI() {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_pause);
    }

    /**
     * Besides resetting the icon, stopping shows the start button again.
     */
    @Override
    protected void stopVideoUI() {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_play);
        videoPlayer.showStartBtn(true);
    }

    @Override
    protected String getPageName() {
        return "课程详情";
    }
}
