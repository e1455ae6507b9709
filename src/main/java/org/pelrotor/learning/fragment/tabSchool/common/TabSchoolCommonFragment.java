/*
 * Shows one community category's school news in a list, reusing the list behaviour of
 * TabSchoolFragment. The category travels in the fragment arguments under the key "category".
 * initInject builds the component so that mPresenter is set, and page requests go to that
 * presenter. A tapped item is recorded through UMengHelper and then opens the news detail page by
 * its id.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import android.os.Bundle;
import android.support.annotation.NonNull;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.adapter.school.SchoolNewsRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.fragment.tabSchool.TabSchoolContract;
import org.pelrotor.learning.fragment.tabSchool.TabSchoolFragment;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

public class TabSchoolCommonFragment extends TabSchoolFragment<TabSchoolContract.Presenter> {

    @Inject TabSchoolCommonPresenter mPresenter;

    /**
     * Use this instead of the constructor, since getCategory reads the same key back; a fragment
     * made any other way has no arguments for it to read.
     */
    public static TabSchoolCommonFragment newInstance(CommunityCategory category) {
        Bundle args = new Bundle();
        args.putParcelable("category", category);

        TabSchoolCommonFragment fragment = new TabSchoolCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerTabSchoolCommonComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .tabSchoolCommonModule(new TabSchoolCommonModule(this))
                .build().inject(this);
    }

    @NonNull
    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return new SchoolNewsRecyclerAdapter(getContext());
    }

    @Override
    protected CommunityCategory getCategory() {
        return (CommunityCategory) getArguments().getParcelable("category");
    }

    @Override
    protected void requestNewsList(CommunityCategory category, boolean isRefresh) {
        // The activity is passed so the presenter can check the network and build its progress
        // text.
        mPresenter.requestNewsList(getActivity(), category, isRefresh);
    }

    @Override
    public void itemClicked(NewsDetails newsDetails, int position) {
        UMengHelper.uMengStatisticsNewsClick(getContext(), newsDetails.getId(), newsDetails.getTitle());
        PageJumpUtils.jumpToNewsDetail(getContext(), newsDetails.getId());
    }
}
