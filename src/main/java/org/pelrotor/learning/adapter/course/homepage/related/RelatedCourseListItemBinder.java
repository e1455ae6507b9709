/*
 * Plugs the related-course list into a multi-type list. It creates a RelatedCourseListViewHolder
 * for each CommonList item and, each time a holder is set up, hands it the callback stored here.
 */
package org.pelrotor.learning.adapter.course.homepage.related;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * 相关课程列表
 */

public class RelatedCourseListItemBinder extends BaseItemViewBinder<CommonList, RelatedCourseListViewHolder> {
    private RelatedCourseListViewHolder.RelatedCourseListCallback courseListCallback;

    /**
     * Returns this for chaining. The callback may stay null, which the holder's click handler
     * tolerates.
     */
    public RelatedCourseListItemBinder setCourseListCallback(RelatedCourseListViewHolder.RelatedCourseListCallback courseListCallback) {
        this.courseListCallback = courseListCallback;
        return this;
    }

    @NonNull
    @Override
    protected RelatedCourseListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new RelatedCourseListViewHolder(viewGroup);
    }

    @Override
    protected void onSettingViewHolder(RelatedCourseListViewHolder relatedCourseListViewHolder, CommonList commonList) {
        super.onSettingViewHolder(relatedCourseListViewHolder, commonList);
        // Set on every bind so that a reused holder always carries this binder's current callback.
        relatedCourseListViewHolder.setCourseListCallback(courseListCallback);
    }
}
