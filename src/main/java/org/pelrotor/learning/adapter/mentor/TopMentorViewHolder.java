/*
 * Shows one mentor as a card inflated from item_mentor_list. The card holds a cover loaded through
 * ImageLoaderHelper, a name and a position, and the adapter can resize the cover.
 */
package org.pelrotor.learning.adapter.mentor;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class TopMentorViewHolder extends BaseViewHolder<Mentor> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_mentor_name)
    TextView tvMentorName;
    @BindView(R.id.tv_mentor_position)
    TextView tvMentorPosition;

    public TopMentorViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_mentor_list);
    }

    @Override
    public void setData(Mentor data) {
        super.setData(data);
        // A null mentor leaves the views showing whatever they held before.
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCover);
            tvMentorName.setText(data.getMentorName());
            tvMentorPosition.setText(data.getPosition());
        }
    }

    /**
     * Writes both sizes into the cover's existing layout params and sets them back so the view
     * lays out again. The cover must already have layout params.
     */
    public void setImageWidthHeight(int imageWidth, int imageHeight) {
        ViewGroup.LayoutParams lp = ivCover.getLayoutParams();
        lp.width = imageWidth;
        lp.height = imageHeight;
        ivCover.setLayoutParams(lp);
    }
}
