/*
 * Binds a CommonList item to a FunnyArtRecommendListViewHolder, which shows the recommendation
 * list, and gives each bound holder the click callback registered here.
 */
package org.pelrotor.learning.adapter.funnyArt.details.recommend;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class FunnyArtRecommendListItemViewBinder extends BaseItemViewBinder<CommonList, FunnyArtRecommendListViewHolder> {

    private FunnyArtRecommendListViewHolder.FunnyArtRecommendCallback recommendCallback;

    /**
     * Returns this so the call can be chained after construction. The callback is read only when a
     * holder is bound, so holders bound before this call keep the callback they already had.
     */
    public FunnyArtRecommendListItemViewBinder setRecommendCallback(FunnyArtRecommendListViewHolder.FunnyArtRecommendCallback recommendCallback) {
        this.recommendCallback = recommendCallback;
        return this;
    }

    @NonNull
    @Override
    protected FunnyArtRecommendListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
        return new FunnyArtRecommendListViewHolder(parent);
    }

    @Override
    protected void onSettingViewHolder(FunnyArtRecommendListViewHolder viewHolder, CommonList data) {
        super.onSettingViewHolder(viewHolder, data);
        viewHolder.setCallback(recommendCallback);
    }
}
