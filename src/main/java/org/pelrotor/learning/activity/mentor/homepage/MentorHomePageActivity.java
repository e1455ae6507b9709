/*
 * Shows a mentor's home page: a cover image and name above two tabs that hold the mentor's info
 * and course list. initUI hides the base top view, reads the mentor id from the launching intent
 * and builds the pager. The bound strings mentorInfo and mentorCourse become the tab titles, so
 * binding must be finished before initViewPager runs. The info fragment reports the loaded mentor
 * back through refreshMentorDetail, which fills in the cover and name. The back image finishes the
 * activity.
 */
package org.pelrotor.learning.activity.mentor.homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.fragment.mentor.courselist.MentorCourseListFragment;
import org.pelrotor.learning.fragment.mentor.info.MentorInfoFragment;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class MentorHomePageActivity extends LTBaseActivity implements MentorInfoFragment.MentorDetailCallback {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindString(R.string.mentor_info)
    String mentorInfo;
    @BindString(R.string.mentor_course)
    String mentorCourse;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_mentor_name)
    TextView tvMentorName;
    @BindView(R.id.tl_mentor)
    TabLayout tlMentor;
    @BindView(R.id.vp_mentor)
    ViewPager vpMentor;

    private List<String> pageTitleList;
    private List<Fragment> fragmentList;
    private LTFragmentPagerAdapter mAdapter;

    private String mentorId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mentor_home_page;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
        // If the "mentorId" extra is absent, mentorId stays null and both fragments are created
        // with null.
        if (getIntent() != null) {
            mentorId = getIntent().getStringExtra("mentorId");
        }
        initViewPager();
    }

    private void initViewPager() {
        // Titles and fragments are added in the same order, so tab 0 is the info page and tab 1
        // the course list. Reordering one list without the other mislabels the tabs.
        pageTitleList = new ArrayList<>();
        pageTitleList.add(mentorInfo);
        pageTitleList.add(mentorCourse);
        fragmentList = new ArrayList<>();
        fragmentList.add(MentorInfoFragment.newInstance(mentorId));
        fragmentList.add(MentorCourseListFragment.newInstance(mentorId));
        mAdapter = new LTFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mAdapter.setPageTitleList(pageTitleList);
        vpMentor.setAdapter(mAdapter);
        // Called after the adapter is set, so the tabs are built from the adapter's page titles.
        tlMentor.setupWithViewPager(vpMentor);
    }

    /**
     * Nothing on this page is injected, so no component is built.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void refreshMentorDetail(Mentor mentor) {
        // A null mentor is ignored, which leaves the previous cover and name on screen.
        if (mentor != null) {
            ImageLoaderHelper.getInstance().displayImage(mentor.getBanner(), ivCover);
            tvMentorName.setText(mentor.getMentorName());
        }
    }

    @Override
    protected String getPageName() {
        return "导师详情";
    }
}
