/*
 * Row holder for one course: it inflates the shared common_home_recycle_item layout and, on each
 * setData, loads the cover image and shows the course name.
 */
package org.pelrotor.learning.adapter.homepage.horizontal.openCourse;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class OpenCourseViewHolder extends BaseViewHolder<Course> {

    @BindView(R.id.course_cover)
    ImageView coourseCover;
    @BindView(R.id.describeTv)
    TextView describeTv;

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    public OpenCourseViewHolder(ViewGroup parent) {
        super(parent, R.layout.common_home_recycle_item);
    }

    @Override
    public void setData(Course data) {
        super.setData(data);
        // A null course leaves the views untouched, so a recycled row keeps showing the previous
        // course's cover and name.
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), coourseCover);
            describeTv.setText(data.getCourseName());
        }
    }

}
