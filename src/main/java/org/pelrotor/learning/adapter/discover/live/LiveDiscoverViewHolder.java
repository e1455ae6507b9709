/*
 * Shows one LiveDetails item as a row of the discover list layout. setData hides the state text,
 * loads a cover that LTLogicUtils.getLiveCover picks from the whole item, and writes the title.
 */
package org.pelrotor.learning.adapter.discover.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class LiveDiscoverViewHolder extends BaseViewHolder<LiveDetails> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;

    public LiveDiscoverViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_discover_list);
    }

    @Override
    public void setData(LiveDetails data) {
        super.setData(data);
        if (data != null) {
            // INVISIBLE rather than GONE keeps the space of the state text in the layout. A null
            // item leaves the row exactly as it was.
            tvState.setVisibility(View.INVISIBLE);
            ImageLoaderHelper.getInstance().displayImage(LTLogicUtils.getLiveCover(data), ivCover);
            tvTitle.setText(data.getTitle());
        }
    }
}
