/*
 * Supplies the pages of a swipeable pager of FunnyArt items. The base adapter holds the list and
 * gets each page from createItemViewHolder, and a tap on a page runs onItemClick, which opens that
 * item's detail screen by id.
 */
package org.pelrotor.learning.adapter.homepage.pagerView.funnyArt;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import org.pelrotor.learning.base.BasePagerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * ================================================
 * 首页轮播View对应的轮播Adapter
 */

public class HomeFunnyArtPagerAdapter extends BasePagerAdapter<FunnyArt> {

    public HomeFunnyArtPagerAdapter(Context context) {
        super(context);
    }


    public HomeFunnyArtPagerAdapter(Context context, List<FunnyArt> homeDataList) {
        super(context, homeDataList);
    }

    @Override
    protected BaseViewHolder<FunnyArt> createItemViewHolder(ViewGroup container, int position) {
        return new HomeFunnyArtViewHolder(container);
    }

    @Override
    protected void onItemClick(FunnyArt homeData) {
        super.onItemClick(homeData);
        // Runs after the base handling; homeData must be non-null because its id is read here.
        PageJumpUtils.jumpToFunnyArtDetail(context, homeData.getId());
    }
}
