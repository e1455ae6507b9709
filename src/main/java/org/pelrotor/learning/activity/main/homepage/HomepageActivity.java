/*
 * Main tabbed screen, where a bottom radio group of five buttons drives a non-swipeable pager of
 * four fragments, and each page change checks the matching button. Setup runs through the base
 * activity's hooks. initInject builds the homepage component to fill mPresenter, and initUI
 * creates the pager. initData creates the update checker and starts the presenter. initEvent links
 * the pager to the buttons and adds an RxBus subscription. onStart checks for updates each time,
 * and a second back press within two seconds ends the process.
 */
package org.pelrotor.learning.activity.main.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.microquation.linkedme.android.LinkedME;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.AppManager;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.main.update.UpdateManager;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.fragment.course.CourseFragment;
import org.pelrotor.learning.fragment.discover.DisCoverFragment;
import org.pelrotor.learning.fragment.home.HomeFragment;
import org.pelrotor.learning.fragment.personal.PersonalCenterFragment;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.widget.viewpager.NoScrollViewPager;

public class HomepageActivity extends LTBaseActivity<HomepageContract.Presenter> implements HomepageContract.View, HomepageContract.HomepageCallback {
    @BindView(R.id.rb_home_page)
    AppCompatRadioButton rbHomePage;
    @BindView(R.id.rb_course)
    AppCompatRadioButton rbCourse;
    @BindView(R.id.rb_qaa)
    AppCompatRadioButton rbQaa;
    @BindView(R.id.rb_find)
    AppCompatRadioButton rbFind;
    @BindView(R.id.rb_mine)
    AppCompatRadioButton rbMine;

    @BindView(R.id.vp_home)
    NoScrollViewPager vpHome;

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    /**
     * Offscreen limit for the pager. It is above the four pages, so every page's fragment stays
     * alive instead of being recreated when it is far from the current page.
     */
    private static final int PAGE_MAX_LENGTH = 5;

    private List<Fragment> fragmentList;

    private LTFragmentPagerAdapter mAdapter;

    /**
     * Created in initData and used in onStart, so onStart relies on initData having run before it.
     */
    private UpdateManager updateManager;

    /**
     * Set by the members injector that initInject runs, and used in initData.
     */
    @Inject
    HomepagePresenter mPresenter;

    // 上一次按返回键的时间
    private long exitTime=0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home_page;
    }

    // 保存新传入的Intent
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinkedME.getInstance().setImmediate(true);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        hideTopView();

        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new CourseFragment());
        fragmentList.add(new DisCoverFragment());
        fragmentList.add(new PersonalCenterFragment());

        mAdapter = new LTFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList);

        //不要滑动功能
        vpHome.setScanScroll(false);
        vpHome.setOffscreenPageLimit(PAGE_MAX_LENGTH);
        vpHome.setAdapter(mAdapter);

        // Checks the first tab so it matches the pager's initial page 0.
        rbHomePage.setChecked(true);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        updateManager = new UpdateManager(this,getAppComponent().getApiService());

        // Needs mPresenter, which only the injection in initInject sets.
        mPresenter.init(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the radio group in step when the page changes in code, for example through
                // chooseCourse.
                rgTab.check(getCheckedRb(position).getId());

            }

            private AppCompatRadioButton getCheckedRb(int position) {

                // Maps 0 to the home button, 1 to course, 2 to find and any other position to
                // mine. The qaa button is never checked from here.
                return position == 0 ? rbHomePage : (position == 1 ? rbCourse : (position == 2 ? rbFind : rbMine));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        addSubscription(RxBusUtils.homepageSubscription(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, not only on first launch.
        updateManager.checkUpdate();
    }

    @Override
    protected boolean isStatistics() {
        return false;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module carries this activity as the View and the application component supplies
        // ApiService. inject then sets mPresenter.
        DaggerHomepageComponent.builder().homepageModule(new HomepageModule(this)).lTApplicationComponent(applicationComponent).build().inject(this);
    }

    @OnClick({R.id.rb_home_page, R.id.rb_course, R.id.rb_qaa, R.id.rb_find, R.id.rb_mine})
    public void onViewClicked(View view) {
        // Buttons map to pages as home 0, course 1, qaa and find both 2, and mine 3. The page
        // listener then checks the button for the selected page.
        switch (view.getId()) {
            case R.id.rb_home_page:
                vpHome.setCurrentItem(0);
                break;
            case R.id.rb_course:
                vpHome.setCurrentItem(1);
                break;
            case R.id.rb_qaa:
                vpHome.setCurrentItem(2);
                break;
            case R.id.rb_find:
                vpHome.setCurrentItem(2);
                break;
            case R.id.rb_mine:
                vpHome.setCurrentItem(3);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean b;

        // Only the down action of the back key is handled here, and any other key or action goes
        // to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Trace: with exitTime 0, a press at 10000 ms shows the toast and sets exitTime to
            // 10000. A press at 11500 ms (1500 ms later) exits. A press at 12500 ms (2500 ms
            // later) would instead show the toast again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // 退出友盟统计
                MobclickAgent.onKillProcess(this);

                // 关闭当前Activity，退出程序
                AppManager.getAppManager().finishActivity(this);
                // System.exit ends the whole process, so it has to stay after the analytics and
                // activity-closing calls above.
                System.exit(0);


            }

            // The back press is consumed in both branches, so the base class never receives it.
            b = true;

        } else {

            b = super.onKeyDown(keyCode, event);

        }

        return b;
    }

    @Override
    public void chooseCourse() {
        // Shows page 1, the course fragment, and the page listener then checks the course button.
        vpHome.setCurrentItem(1);
    }

    @Override
    public boolean isEnableGesture() {
        return false;
    }

}
