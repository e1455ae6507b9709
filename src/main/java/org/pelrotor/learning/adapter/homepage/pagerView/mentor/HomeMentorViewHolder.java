/*
 * Shows one Mentor as a pager page. The base constructor inflates the mentor item layout, the
 * binder fills the four annotated fields, and setData puts the cover image, mentor name and
 * position into them.
 */
package org.pelrotor.learning.adapter.homepage.pagerView.mentor;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

/**
 * ================================================
 * 首页轮播View的Item的ViewHolder
 * ================================================
 */

public class HomeMentorViewHolder extends BaseViewHolder<Mentor> {

    /**
     * Package-private so the ViewBinder in this package can assign it.
     */
    @BindView(R.id.mentor_img)
    AppCompatImageView mentorImg;

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.tv_designation)
    AppCompatTextView tvDesignation;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    public HomeMentorViewHolder(ViewGroup parent) {
        super(parent, R.layout.home_mentor_item_layout);
    }

    @Override
    public void setData(Mentor data) {
        super.setData(data);
        // Null data leaves the previous contents in place.
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getMobileCover(), mentorImg);
            tv_name.setText(data.getMentorName());
            tvDesignation.setText(data.getPosition());
        }
    }
}
