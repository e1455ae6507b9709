/*
 * Supplies the pages of a swipeable pager of Mentor items. The base adapter holds the list and
 * gets each page from createItemViewHolder, and a tap on a page opens that mentor's home page by
 * id.
 */
package org.pelrotor.learning.adapter.homepage.pagerView.mentor;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import org.pelrotor.learning.base.BasePagerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * ================================================
 *  首页轮播View对应的轮播Adapter
 * ================================================
 */

public class HomeMentorPagerAdapter extends BasePagerAdapter<Mentor> {


    public HomeMentorPagerAdapter(Context context) {
        super(context);
    }

    public HomeMentorPagerAdapter(Context context, List<Mentor> homeDataList) {
        super(context, homeDataList);
    }

    @Override
    protected BaseViewHolder<Mentor> createItemViewHolder(ViewGroup container, int position) {
        return new HomeMentorViewHolder(container);
    }

    @Override
    protected void onItemClick(Mentor homeData) {
        super.onItemClick(homeData);
        // homeData must be non-null here because its id is read after the base handling.
        PageJumpUtils.jumpToMentorHomePage(context, homeData.getId());
    }
}
