/*
 * Lays out the two sign-up forms as tabs and answers SummerContract.View by reading each field
 * straight from the fragment that holds it: the m* values come from the first tab's fragment and
 * the u* values from the second. The fragments are created in initView during onCreate, so those
 * getters need onCreate to have run. Success, toasts and the progress dialog go through the page
 * jump and BaseActivity helpers.
 */
package org.pelrotor.learning.activity.summer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.fragment.middle.MiddleFragment;
import org.pelrotor.learning.fragment.university.UniversityFragment;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 学员天地
 * <p>
 * Sign-up for a student activity (banner action "studentmem"): a middle-school camp form
 * (MiddleFragment) and a university summer school form (UniversityFragment) under two tabs. Both
 * forms read the activity id from here (extra "activityId") and submit through their own
 * presenters; as SummerContract.View this screen hands their fields to SummerPresenter.
 */
public class SummerActivity extends BaseActivity implements SummerContract.View {

    /**
     * Package-private so the generated members injector can assign it during initInject.
     */
    @Inject
    SummerPresenter summerPresenter;

    /**
     * The same instance handed to the pager, so the m* getters read the first tab's form.
     */
    private MiddleFragment middleFragment;
    /**
     * The same instance handed to the pager, so the u* getters read the second tab's form.
     */
    private UniversityFragment universityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("学员天地");
        setContentView(R.layout.activity_summer);
        initView();
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
        // SummerModule(this) makes this activity the view that SummerPresenter talks back to.
        DaggerSummerConponent.builder()
                .summerModule(new SummerModule(this))
                .lTApplicationComponent(appComponent)
                .build()
                .inject(this);
    }

    private void initView() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tl_school);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_school);

        middleFragment = new MiddleFragment();
        universityFragment = new UniversityFragment();
        // Fragments and titles pair by index: index 0 gets the first title and index 1 the second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(middleFragment);
        fragments.add(universityFragment);
        List<String> titles = new ArrayList<>();
        titles.add("中学生夏令营");
        titles.add("大学生暑期学校");

        LTFragmentPagerAdapter adapter = new LTFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setPageTitleList(titles);
        viewPager.setAdapter(adapter);
        // The tabs take their labels from the adapter's page titles, so the adapter and its titles
        // are set before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 活动id，由跳转时的 extra "activityId" 传入
     */
    public String getActivityId() {
        // Null when there is no intent or no such extra; activityId() passes that null on
        // unchanged.
        return getIntent() == null ? null : getIntent().getStringExtra("activityId");
    }

    @Override
    public String activityId() {
        return getActivityId();
    }

    /**
     * This getter and the next three delegate to middleFragment.
     */
    @Override
    public String mSchool() {
        return middleFragment.mSchool();
    }

    @Override
    public String mAge() {
        return middleFragment.mAge();
    }

    @Override
    public String mGradeClass() {
        return middleFragment.mGradeClass();
    }

    @Override
    public String mAddress() {
        return middleFragment.mAddress();
    }

    /**
     * This getter and the next four delegate to universityFragment.
     */
    @Override
    public String uSchool() {
        return universityFragment.uSchool();
    }

    @Override
    public String uAge() {
        return universityFragment.uAge();
    }

    @Override
    public String uDepartment() {
        return universityFragment.uDepartment();
    }

    @Override
    public String uProfession() {
        return universityFragment.uProfession();
    }

    @Override
    public String uAddress() {
        return universityFragment.uAddress();
    }

    /**
     * As after either form's own submission, the next step is the membership page.
     */
    @Override
    public void commitSuccess() {
        PageJumpUtils.jumpToMembershipPage(this, "1", 1);
    }

    @Override
    public void inputToast(String toastString) {
        ToastUtil.showToast(this, toastString);
    }

    /**
     * The contract's plural names map onto BaseActivity's dialog helpers.
     */
    @Override
    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    protected String getPageName() {
        return "学员天地";
    }
}
