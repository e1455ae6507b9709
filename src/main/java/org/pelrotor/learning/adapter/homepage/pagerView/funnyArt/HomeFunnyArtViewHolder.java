/*
 * Shows one FunnyArt entry as a pager page. The constructor inflates the item layout through the
 * base holder, the binder in this package fills the annotated fields, and setData writes the cover
 * image, title and video time into them.
 */
package org.pelrotor.learning.adapter.homepage.pagerView.funnyArt;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

/**
 * ================================================
 *  轮播View的ViewHolder
 */

public class HomeFunnyArtViewHolder extends BaseViewHolder<FunnyArt> {

    /**
     * Fields stay package-private because the ViewBinder in this package assigns them directly.
     */
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_video_time)
    AppCompatTextView tvVideoTime;

    @BindView(R.id.iv_play)
    AppCompatImageView ivPlay;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    public HomeFunnyArtViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_funny_art_list);
    }


    @Override
    public void setData(FunnyArt data) {
        super.setData(data);
        // With null data the views keep whatever they showed before.
        if (data != null){
            ImageLoaderHelper.getInstance().displayImage(data.getMobileCover(), ivCover);
            tvTitle.setText(data.getTitle());
            tvVideoTime.setText(TimeUtils.toMiao(Integer.valueOf(data.getVideoTime())));
        }
    }
}
