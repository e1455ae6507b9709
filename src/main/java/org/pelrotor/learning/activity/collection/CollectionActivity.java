/*
 * Shows the user's collection as four tabbed pages. initUI sets the title and builds the pager. A
 * title list and a fragment list, filled in the same order, go to LTFragmentPagerAdapter. The tab
 * layout is then attached to the view pager, so each tab takes its label from those titles.
 */
package org.pelrotor.learning.activity.collection;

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
import org.pelrotor.learning.fragment.collection.CollectionFragment;

/**
  *我的收藏
  */
public class CollectionActivity extends LTBaseActivity {

    @BindView(R.id.tl_collection)
    TabLayout tlCollection;

    @BindView(R.id.vp_collection)
    ViewPager vpCollection;

    private LTFragmentPagerAdapter mAdapter;
    private List<Fragment> fragmentList;

    @BindString(R.string.course)
    String course;
    @BindString(R.string.live)
    String live;
    @BindString(R.string.funnyart)
    String funnyart;
    @BindString(R.string.news)
    String news;

    /**
     * The title at index i names the fragment at index i in fragmentList, so both lists must
     * change together.
     */
    private List<String> pageTitleList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.text_my_collection));
        initViewPager();
    }

    private void initViewPager() {
        // Reads the @BindString fields, so string binding must have run before this.
        pageTitleList = new ArrayList<>();
        pageTitleList.add(course);
        pageTitleList.add(live);
        pageTitleList.add(funnyart);
        pageTitleList.add(news);

        fragmentList = new ArrayList<>();
        fragmentList.add(CollectionFragment.newInstance("course"));
        fragmentList.add(CollectionFragment.newInstance("live"));
        fragmentList.add(CollectionFragment.newInstance("funnyArt"));
        fragmentList.add(CollectionFragment.newInstance("news"));

        mAdapter = new LTFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mAdapter.setPageTitleList(pageTitleList);
        vpCollection.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every page alive. From any tab the other three are
        // at most 3 positions away, so switching tabs never rebuilds a fragment.
        vpCollection.setOffscreenPageLimit(4);
        // Runs after setAdapter so the tabs are created from the adapter's page titles.
        tlCollection.setupWithViewPager(vpCollection);
    }

}
