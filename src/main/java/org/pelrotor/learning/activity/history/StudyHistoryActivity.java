/*
 * Shows a two-tab study history screen: a tab strip labelled with the learning and learned strings
 * drives a pager that holds two history fragments. After the base class sets up the UI, initUI
 * titles the screen and builds the pager. The bound view and string fields must already be filled
 * by then, because initViewPager reads them. No dependencies are injected for this screen.
 */
package org.pelrotor.learning.activity.history;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.fragment.history.StudyHistoryFragment;

public class StudyHistoryActivity extends LTBaseActivity{

    @BindView(R.id.tl_history)
    TabLayout tlHistory;
    @BindView(R.id.vp_history)
    ViewPager vpHistory;

    @BindString(R.string.learning)
    String learning;
    @BindString(R.string.learned)
    String learned;

    private LTFragmentPagerAdapter mAdapter;
    private List<String> pageTitleList;
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_study_history;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.text_study_history));

        initViewPager();
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    /**
     * Titles and fragments are added in matching order. Tab 0 is labelled learning and shows
     * newInstance(false); tab 1 is labelled learned and shows newInstance(true).
     */
    private void initViewPager(){
        pageTitleList = new ArrayList<>();
        pageTitleList.add(learning);
        pageTitleList.add(learned);

        fragmentList = new ArrayList<>();
        fragmentList.add(StudyHistoryFragment.newInstance(false));
        fragmentList.add(StudyHistoryFragment.newInstance(true));

        mAdapter = new LTFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);
        mAdapter.setPageTitleList(pageTitleList);
        vpHistory.setAdapter(mAdapter);
        // With a limit of 2 and only two pages, both fragments stay alive while the other tab is
        // shown.
        vpHistory.setOffscreenPageLimit(2);
        tlHistory.setupWithViewPager(vpHistory);

    }


}
