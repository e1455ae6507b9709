/*
 * Shows a funny-art collection title, styled by the item's isShow value as judged by
 * LTLogicUtils.isTrue. tvTitle must be bound before setData runs.
 */
package org.pelrotor.learning.adapter.collection.funnyart;

import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.collection.FunnyArtCollection;
import org.pelrotor.learning.utils.StrUtil;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 *
 * 妙笔收藏ViewHolder
 *
 */
public class CollectionFunnyArtViewHolder extends BaseViewHolder<FunnyArtCollection> {
    @BindView(R.id.tv_title) AppCompatTextView tvTitle;

    public CollectionFunnyArtViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_common_collection);
    }

    @Override
    public void setData(FunnyArtCollection data) {
        super.setData(data);
        if (null == data) return;
        // When isShow is true, the plain title uses the dark background color. Otherwise the title
        // gets the sx image on its left and the hint color. Text and color are set in both
        // branches so a recycled row never keeps the other style.
        if (LTLogicUtils.isTrue(data.getIsShow())) {
            tvTitle.setText(data.getTitle());
            ViewUtil.setTextColor(context, tvTitle, android.R.color.background_dark);
        } else {
            tvTitle.setText(StrUtil.addLeftImageSpan(context, data.getTitle(), R.mipmap.sx));
            ViewUtil.setTextColor(context, tvTitle, R.color.texthint);
        }
    }
}
