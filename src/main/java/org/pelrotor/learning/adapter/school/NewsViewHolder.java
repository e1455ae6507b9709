/*
 * Fills one school news list row from a NewsDetails item. The row shows a cover image, a play icon
 * only for items that contain video, the author, the creation time, the title with a top marker
 * for pinned items, and a comment count.
 */
package org.pelrotor.learning.adapter.school;

import android.text.TextUtils;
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
import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class NewsViewHolder extends BaseViewHolder<NewsDetails> {
    @BindView(R.id.iv_news_cover)
    ImageView ivNewsCover;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    public NewsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_school_news_list);
    }

    @Override
    public void setData(NewsDetails data) {
        super.setData(data);
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivNewsCover);
            ivPlay.setVisibility(data.isContainVideo()?View.VISIBLE:View.GONE);
            tvAuthor.setText(data.getAuthor());
            tvCreateTime.setText(TimeUtils.toMessagePeriodFormat(Long.valueOf(data.getCreateTime())));
            // Pinned items have their title passed through LTLogicUtils.addTopImageSpan with the
            // holder's context. Other items show the plain title.
            tvNewsTitle.setText(data.isTop()?LTLogicUtils.addTopImageSpan(context,data.getTitle()):data.getTitle());
            // A null or empty comment count is shown as 0. Any other value is parsed as an int
            // before getCommentShow formats it; for example, "12" becomes 12.
            tvCommentNumber.setText(LTLogicUtils.getCommentShow(context,TextUtils.isEmpty(data.getCommentNum()) ? 0 : Integer.valueOf(data.getCommentNum())));
        }
    }
}
