/*
 * Lets a multi-type list show SectionDetail items: the base binder handles the item type, and this
 * subclass creates a SectionViewHolder per row, leaving the supplied inflater unused because the
 * holder inflates its own layout.
 */
package org.pelrotor.learning.adapter.course.section;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;

/**
 * 课程章节详情
 */

public class SectionItemViewBinder extends BaseItemViewBinder<SectionDetail,SectionViewHolder> {

    @NonNull
    @Override
    protected SectionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SectionViewHolder(parent);
    }
}
