/*
 * Shows one course in the horizontal row: setData loads the cover URL into the image view through
 * the shared image-loader helper and sets the course name, while a null course leaves the views as
 * previously bound.
 */
package org.pelrotor.learning.adapter.homepage.horizontal;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;

public class HomeCourseViewHolder extends BaseViewHolder<Course> {


    @BindView(R.id.course_cover)
    ImageView courseCover;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    public HomeCourseViewHolder(ViewGroup parent) {
        super(parent, R.layout.common_home_recycle_item);
    }

    @Override
    public void setData(Course data) {
        super.setData(data);
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getCover(), courseCover);
            describeTv.setText(data.getCourseName());
        }
    }
}
