/*
 * Adapter for the category grid: each normal item is a CourseCategory drawn by a new
 * HomeCategoryViewHolder, and the view type passed in does not change which holder is built.
 */
package org.pelrotor.learning.adapter.homepage.category;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.course.CourseCategory;

public class HomeCategoryRecyclerAdapter extends BaseRecyclerAdapter<HomeCategoryViewHolder, CourseCategory> {
    protected HomeCategoryRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected HomeCategoryViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new HomeCategoryViewHolder(parent);
    }
}
