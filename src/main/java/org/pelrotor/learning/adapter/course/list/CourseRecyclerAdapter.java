/*
 * Supplies rows for the course list: the base adapter holds the context and the Course items, and
 * this subclass only creates a CourseViewHolder for each normal row, which then renders one
 * Course.
 */
package org.pelrotor.learning.adapter.course.list;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.course.Course;

/**
 * 课程列表适配器
 */

public class CourseRecyclerAdapter extends BaseRecyclerAdapter<CourseViewHolder,Course> {


    public CourseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected CourseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(parent);
    }
}
