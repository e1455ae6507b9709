/*
 * Supplies the item binder for a Course entry on the course home page, whose only work is to
 * create a description view holder that inflates its own layout under the given parent.
 */
package org.pelrotor.learning.adapter.course.homepage.intro;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bean.course.Course;

/**
 * 课程主页课程描述Data类型的ItemBinder
 *
 */
public class CourseHomePageDescItemBinder extends BaseItemViewBinder<Course, CourseHomePageDescViewHolder> {


    @NonNull
    @Override
    protected CourseHomePageDescViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new CourseHomePageDescViewHolder(viewGroup);
    }

}
