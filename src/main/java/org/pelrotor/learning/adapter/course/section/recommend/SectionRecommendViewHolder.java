/*
 * Renders one recommended news item into a row: author, cover image, title and a formatted
 * creation time.
 */
package org.pelrotor.learning.adapter.course.section.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class SectionRecommendViewHolder extends BaseViewHolder<NewsDetails> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public SectionRecommendViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_recommend_section_layout);
    }

    @Override
    public void setData(NewsDetails data) {
        super.setData(data);
        // For null data all four views stay unchanged, so a recycled row would keep its previous
        // contents.
        if (data != null) {
            nameTv.setText(data.getAuthor());
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCover);
            tvTitle.setText(data.getTitle());
            // Long.valueOf turns createTime into a Long for TimeUtils.toMessagePeriodFormat; a
            // string value that is not a plain number would make it throw.
            tvTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(data.getCreateTime())));
        }
    }
}
