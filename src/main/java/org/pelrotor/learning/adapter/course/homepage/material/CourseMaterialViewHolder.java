/*
 * Row holder for one course material, which fills a title and an optional link icon from the bound
 * item.
 */
package org.pelrotor.learning.adapter.course.homepage.material;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.CourseMaterial;

/**
 * 扩展材料列表的item
 *
 */
public class CourseMaterialViewHolder extends BaseViewHolder<CourseMaterial> {

    @BindView(R.id.tv_title) AppCompatTextView tvTitle;
    @BindView(R.id.iv_link) AppCompatImageView ivLink;

    public CourseMaterialViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_course_material);
    }

    @Override
    public void setData(CourseMaterial data) {
        super.setData(data);
        if (data != null){
            tvTitle.setText(data.getTitle());
            // Only type 1 shows the link icon, and any other type hides it with GONE so it takes
            // no space. The same type check decides in CourseReferenceMaterialViewHolder whether a
            // click opens a web page.
            ivLink.setVisibility(data.getType() == 1?View.VISIBLE:View.GONE);
        }
    }
}
