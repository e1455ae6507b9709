/*
 * Shows the community screen as swipeable tabs: the first is the featured page and the rest come
 * from server categories. initInject builds the injector that supplies mPresenter, and initUI
 * prepares the title and fragment lists with the featured entry. initData asks the presenter for
 * categories, and finishNewsCategory appends one tab per category, then attaches the pager and the
 * tab bar. titleList and fragments are kept index-aligned, so each title labels the fragment at
 * the same position.
 */
package org.pelrotor.learning.fragment.community;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.LTFragmentPagerAdapter;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.fragment.tabSchool.TabSchoolFactory;

/**
 *社区
 */

public class CommunityFragment extends LTBaseFragment<CommunityContract.Presenter>
        implements CommunityContract.View {

    @BindView(R.id.tl_school)
    TabLayout tlSchool;
    @BindView(R.id.vp_school)
    ViewPager vpSchool;
    @Inject
    CommunityPresenter mPresenter;
    private LTFragmentPagerAdapter pagerAdapter;
    private List<String> titleList;//tab的标题列表
    private List<Fragment> fragments;//tab对应的Fragment列表


    /**
     * mPresenter stays null until this injection runs, and initData calls it.
     */
    @Override
    protected void initInject(LTApplicationComponent lTApplicationComponent) {
        DaggerCommunityComponent.builder()
                .communityModule(new CommunityModule(this))
                .lTApplicationComponent(lTApplicationComponent)
                .build().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_school;
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "社区";
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        titleList = new ArrayList<>();
        titleList.add(getString(R.string.text_featured));
        fragments = new ArrayList<>();
        fragments.add(TabSchoolFactory.getFeaturedSchoolFragment(getContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Recreates the title list holding only the featured title, so that the category titles
        // appended later line up with fragments, whose index 0 is the featured fragment.
        titleList = new ArrayList<>();
        titleList.add(getString(R.string.text_featured));
        mPresenter.newsCategory(getActivity());
    }

    /**
     * With two categories the pager ends up with three pages, featured at index 0; an empty list
     * leaves only the featured page. Relies on the fragments list from initUI and on the bound
     * views.
     */
    @Override
    public void finishNewsCategory(List<CommunityCategory> data) {
        for (CommunityCategory category : data) {
            titleList.add(category.getName());
            fragments.add(TabSchoolFactory.getTabSchoolFragment(category));
        }
        pagerAdapter = new LTFragmentPagerAdapter(getChildFragmentManager(), fragments);
        pagerAdapter.setPageTitleList(titleList);
        vpSchool.setAdapter(pagerAdapter);
        tlSchool.setupWithViewPager(vpSchool);
    }
}
