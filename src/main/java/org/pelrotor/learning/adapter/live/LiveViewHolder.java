/*
 * Shows one live entry in a row inflated from item_live_list: a cover loaded through
 * ImageLoaderHelper, a state icon, the title, the mentor name and the start time. The annotated
 * fields are filled by LiveViewHolder$$ViewBinder. They are null again once its unbinder has run.
 */
package org.pelrotor.learning.adapter.live;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class LiveViewHolder extends BaseViewHolder<LiveDetails> {

    @BindView(R.id.iv_live_state)
    AppCompatImageView ivLiveState;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_mentor_name)
    AppCompatTextView tvMentorName;
    @BindView(R.id.tv_live_time)
    AppCompatTextView tvLiveTime;
    @BindView(R.id.rl_funny_art_container)
    RelativeLayout rlFunnyArtContainer;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;

    public LiveViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_live_list);
    }

    @Override
    public void setData(LiveDetails data) {
        super.setData(data);
        // A null entry skips the row entirely.
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(LTLogicUtils.getLiveCover(data), ivCover);
            ivLiveState.setImageResource(getLiveStateImg(data.getStat()));
            tvTitle.setText(data.getTitle());
            tvMentorName.setText(data.getMasterName());
            // An empty or null start time shows a blank instead of going through
            // TimeUtils.getAddDate13m. Setting "" also clears a time left in the row by an earlier
            // item.
            tvLiveTime.setText(TextUtils.isEmpty(data.getStartTime()) ? "" : TimeUtils.getAddDate13m(data.getStartTime()));
        }
    }

    @DrawableRes
    private int getLiveStateImg(String liveState) {
        // State "0" picks preview_img, "1" picks live_img, and any other value, null included,
        // picks back_img. equals is called on the literal, so a null state does not throw.
        return "0".equals(liveState) ? R.drawable.preview_img : "1".equals(liveState) ? R.drawable.live_img : R.drawable.back_img;
    }
}
