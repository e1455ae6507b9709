/*
 * Renders one live list row from the item_home_live_list layout by handing the cover of a
 * LiveDetails to the shared image loader, which fills ivLiveCover.
 */
package org.pelrotor.learning.adapter.homepage.vertical.live;

import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class HomeLiveViewHolder extends BaseViewHolder<LiveDetails> {
    @BindView(R.id.iv_live_cover)
    AppCompatImageView ivLiveCover;

    public HomeLiveViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_live_list);
    }

    @Override
    public void setData(LiveDetails data) {
        super.setData(data);
        // For a null item the cover view is not touched and keeps the image it last held.
        if(null != data){
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivLiveCover);
        }
    }
}
