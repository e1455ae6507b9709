/*
 * Shows a live collection title with a left icon chosen from the item's stat string. The layout is
 * shared with the funny-art row.
 */
package org.pelrotor.learning.adapter.collection.live;

import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.collection.LiveCollection;
import org.pelrotor.learning.utils.StrUtil;

/**
 *
 * 直播收藏ViewHolder
 *
 */
public class CollectionLiveViewHolder extends BaseViewHolder<LiveCollection> {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    public CollectionLiveViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_common_collection);
    }

    @Override
    public void setData(LiveCollection data) {
        super.setData(data);
        if (null == data) return;
        // 0 预告 1 直播中 其他 回顾
        int icon = "0".equals(data.getStat()) ? R.mipmap.yg : "1".equals(data.getStat()) ? R.mipmap.live : R.mipmap.hg;
        tvTitle.setText(StrUtil.addLeftImageSpan(context, data.getTitle(), icon));
    }
}
