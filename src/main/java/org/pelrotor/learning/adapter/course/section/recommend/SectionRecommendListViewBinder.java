/*
 * Lets a multi-type list show a CommonList of recommended news as one item: the base binder
 * handles the item type, and this subclass creates a SectionRecommendListItemHolder, which
 * inflates its own layout.
 */
package org.pelrotor.learning.adapter.course.section.recommend;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * 课程详情Item
 */

public class SectionRecommendListViewBinder extends BaseItemViewBinder<CommonList,SectionRecommendListItemHolder> {
    @NonNull
    @Override
    protected SectionRecommendListItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SectionRecommendListItemHolder(parent);
    }
}
