/*
 * Registers the home banner item type. It creates a HomeBannerViewHolder for each CommonList entry
 * and, on every setup, hands it the click callback stored by setCallback, so a callback set later
 * reaches holders on their next setup.
 */
package org.pelrotor.learning.adapter.homepage.banner;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class HomeBannerItemViewBinder extends BaseItemViewBinder<CommonList, HomeBannerViewHolder>{

    private HomeBannerViewHolder.CallBackBannerClick callback;

    /**
     * Returns this so that creation and setting the callback can be chained.
     */
    public HomeBannerItemViewBinder setCallback(HomeBannerViewHolder.CallBackBannerClick callback) {
        this.callback = callback;
        return this;
    }

    @NonNull
    @Override
    protected HomeBannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeBannerViewHolder(parent);
    }

    @Override
    protected void onSettingViewHolder(HomeBannerViewHolder viewHolder, CommonList data) {
        super.onSettingViewHolder(viewHolder, data);
        viewHolder.setCallback(callback);
    }
}
