/*
 * Item binder for the course home page's reference material section: each CommonList entry is
 * shown by a new CourseReferenceMaterialViewHolder, which inflates its own layout under the given
 * parent.
 */
package org.pelrotor.learning.adapter.course.homepage.material;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * 课程扩展内容列表的ItemBinder
 *
 */
public class CourseReferenceMaterialItemBinder extends BaseItemViewBinder<CommonList, CourseReferenceMaterialViewHolder> {

    @NonNull
    @Override
    protected CourseReferenceMaterialViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new CourseReferenceMaterialViewHolder(viewGroup);
    }
}
