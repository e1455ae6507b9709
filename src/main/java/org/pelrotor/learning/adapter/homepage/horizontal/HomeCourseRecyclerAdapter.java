/*
 * Adapter for a horizontal course row that builds a new HomeCourseViewHolder for each normal item,
 * whatever view type is passed in.
 */
package org.pelrotor.learning.adapter.homepage.horizontal;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.Constant;

public class HomeCourseRecyclerAdapter extends BaseRecyclerAdapter<HomeCourseViewHolder, Constant.Course> {

    protected HomeCourseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected HomeCourseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new HomeCourseViewHolder(parent);
    }
}
