/*
 * List adapter for a course's extra materials. The base adapter holds the data list and click
 * handling, and each normal row, whatever its viewType, becomes a CourseMaterialViewHolder created
 * under the parent.
 */
package org.pelrotor.learning.adapter.course.homepage.material;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.course.CourseMaterial;

/**
 * 获取课程扩展材料列表的适配器
 *
 */
public class CourseMaterialRecyclerAdapter extends BaseRecyclerAdapter<CourseMaterialViewHolder, CourseMaterial> {
    public CourseMaterialRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected CourseMaterialViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new CourseMaterialViewHolder(parent);
    }
}
