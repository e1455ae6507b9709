/*
 * Adapter for a horizontal home-page list of Course items; the base adapter keeps the list, and
 * this subclass only supplies the row holder.
 */
package org.pelrotor.learning.adapter.homepage.horizontal.newCourse;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.course.Course;

/**
 * 首页横向recyclerView 适配器
 */

public class NewCourseRecyclerAdapter extends BaseRecyclerAdapter<NewCourseViewHolder, Course> {

    public NewCourseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected NewCourseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every normal row gets a NewCourseViewHolder with the same item
        // layout.
        return new NewCourseViewHolder(parent);
    }

}
