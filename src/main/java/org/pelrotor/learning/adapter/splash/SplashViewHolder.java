/*
 * Shows one splash page: the image at the given URL, with the channel logo hidden by initUI.
 */
package org.pelrotor.learning.adapter.splash;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class SplashViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.iv_slash_image)
    ImageView ivSlashImage;
    @BindView(R.id.iv_channel_logo)
    ImageView ivChannelLogo;

    public SplashViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_splash_view_pager);
    }

    @Override
    protected void initUI() {
        super.initUI();
        ivChannelLogo.setVisibility(View.GONE);
    }

    @Override
    public void setData(String imgUrl) {
        super.setData(imgUrl);
        // A null or empty URL skips loading, so the view keeps whatever image it already had.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoaderHelper.getInstance().displayImage(imgUrl,ivSlashImage);
        }
    }
}
