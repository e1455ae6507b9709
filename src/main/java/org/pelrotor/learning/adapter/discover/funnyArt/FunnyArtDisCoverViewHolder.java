/*
 * Shows one FunnyArt item as a row of the discover list layout, with the play icon always visible.
 * setData writes the title, loads the cover, and fills the state text with the video length
 * formatted by TimeUtils.toMiao.
 */
package org.pelrotor.learning.adapter.discover.funnyArt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class FunnyArtDisCoverViewHolder extends BaseViewHolder<FunnyArt> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    public FunnyArtDisCoverViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_discover_list);
        // The icon is set once here and is never changed in setData.
        ivPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(FunnyArt data) {
        super.setData(data);
        if (data != null) {
            // Integer.valueOf throws NumberFormatException on a non-numeric length. A null length
            // gives empty text, so a recycled row never shows the previous item's time.
            tvState.setText(data.getVideoTime() != null ? TimeUtils.toMiao(Integer.valueOf(data.getVideoTime())) : "");
            tvTitle.setText(data.getTitle());
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCover);
        }
    }
}
