/*
 * Adapter for the course collection list. It pairs CourseCollection items with
 * CollectionCourseViewHolder rows and inherits the empty-state row from CollectionRecyclerAdapter.
 */
package org.pelrotor.learning.adapter.collection.course;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.adapter.collection.CollectionRecyclerAdapter;
import org.pelrotor.learning.data.bean.collection.CourseCollection;

/**
 *
 * 课程收藏列表适配器
 *
 */
public class CollectionCourseAdapter extends CollectionRecyclerAdapter<CourseCollection, CollectionCourseViewHolder> {

    public CollectionCourseAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every normal row is a course row.
     */
    @Override
    protected CollectionCourseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new CollectionCourseViewHolder(parent);
    }
}
