/*
 * Adapter for a horizontal home-page list of Course items; the base adapter keeps the list, and
 * this subclass only supplies the row holder.
 */
package org.pelrotor.learning.adapter.homepage.horizontal.productCourse;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.course.Course;

/**
 * 首页横向recyclerView 适配器
 */

public class ProductsCourseRecyclerAdapter extends BaseRecyclerAdapter<ProductsCourseViewHolder, Course> {

    public ProductsCourseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected ProductsCourseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every normal row gets a ProductsCourseViewHolder with the same
        // item layout as the other two course lists.
        return new ProductsCourseViewHolder(parent);
    }

}
