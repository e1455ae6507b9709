/*
 * One row of the recommendation list. It inflates item_recommend_funny_art and, for each FunnyArt,
 * loads the cover through ImageLoaderHelper and fills in the title and the formatted video time.
 */
package org.pelrotor.learning.adapter.funnyArt.details.recommend;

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

/**
 * desc: 推荐列表的viewholder
 */

public class FunnyArtRecommendViewHolder extends BaseViewHolder<FunnyArt> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;

    public FunnyArtRecommendViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_recommend_funny_art);
    }

    @Override
    public void setData(FunnyArt data) {
        super.setData(data);
        // A null item leaves the views showing whatever this recycled row last held.
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCover);
            tvTitle.setText(data.getTitle());
            // getVideoTime is passed through Integer.valueOf before TimeUtils.toMiao formats it
            // for display.
            tvVideoTime.setText(TimeUtils.toMiao(Integer.valueOf(data.getVideoTime())));
        }
    }
}
