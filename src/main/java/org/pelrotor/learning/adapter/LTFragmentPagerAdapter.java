package org.pelrotor.learning.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a fixed list of fragments, with optional tab titles (TabLayout.setupWithViewPager
 * reads them). The fragments stay in the fragment manager once created; the pager only detaches
 * the views of pages beyond its offscreen limit.
 */
public class LTFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private List<String> pageTitleList;

    public LTFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        if (fragmentList != null) {
            this.fragmentList.addAll(fragmentList);
        }
    }

    /**
     * Titles by page index; a page without one has no title.
     */
    public void setPageTitleList(List<String> pageTitleList) {
        this.pageTitleList = pageTitleList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (pageTitleList != null && position >= 0 && position < pageTitleList.size()) {
            return pageTitleList.get(position);
        }
        return null;
    }
}
