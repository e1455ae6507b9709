/*
 * Shows one NewsDetails item as a row built from the community list layout. The base constructor
 * inflates that layout and binds the annotated fields. setData then fills in the title and cover
 * and shows a play icon only for items that contain video; the state text stays hidden throughout.
 */
package org.pelrotor.learning.adapter.discover.article;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class ArticleDisCoverViewHodler extends BaseViewHolder<NewsDetails> {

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

    public ArticleDisCoverViewHodler(final ViewGroup parent) {
        super(parent, R.layout.item_discover_community_list);
        // tvState is already bound here because super has returned.
        tvState.setVisibility(View.GONE);
    }

    @Override
    public void setData(NewsDetails data) {
        super.setData(data);
        // The state text is hidden again on every bind. A null item leaves the previous title,
        // cover and icon in place.
        tvState.setVisibility(View.GONE);
        if (data != null) {

            tvTitle.setText(data.getTitle());
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCover);

            ivPlay.setVisibility(data.isContainVideo() ? View.VISIBLE : View.GONE);
        }

    }

}
