/*
 * Row holder for one funny-art item. setData loads the cover image through the shared
 * ImageLoaderHelper instance. It then shows the title and the video time formatted by
 * TimeUtils.toMiao.
 */
package org.pelrotor.learning.adapter.funnyArt;

import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class FunnyArtViewHolder extends BaseViewHolder<FunnyArt> {

    @BindView(R.id.tv_title)
    TextView                tvTitle;
    @BindView(R.id.tv_video_time)
    TextView                tvVideoTime;
    @BindView(R.id.rl_funny_art_container)
    RelativeLayout          rlFunnyArtContainer;
    @BindView(R.id.iv_cover)
    AppCompatImageView      ivCover;

    public FunnyArtViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_funny_art_list);
    }

    @Override public void setData(FunnyArt data) {
        super.setData(data);
        // A null item skips all updates, so a recycled row keeps its earlier cover, title and
        // time.
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCover);

            tvTitle.setText(data.getTitle());
            // The video time goes through Integer.valueOf before it is formatted.
            tvVideoTime.setText(TimeUtils.toMiao(Integer.valueOf(data.getVideoTime())));
        }
    }
}
