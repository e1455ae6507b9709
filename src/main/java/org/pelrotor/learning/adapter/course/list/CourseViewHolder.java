/*
 * Renders one Course into a list row. The constructor inflates the row layout through the base
 * holder, and setData fills the cover image, name, mentor, section counts and a status label. For
 * a null Course, setData changes none of this holder's views. Open classes get their name
 * decorated with a free marker span.
 */
package org.pelrotor.learning.adapter.course.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 * 课程列表Item
 */

public class CourseViewHolder extends BaseViewHolder<Course> {

    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_mentor_name)
    TextView tvMentorName;
    @BindView(R.id.tv_mentor_position)
    TextView tvMentorPosition;
    @BindView(R.id.tv_course_section_number)
    TextView tvCourseSectionNumber;
    @BindView(R.id.tv_course_online_section_number)
    TextView tvCourseOnlineSectionNumber;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    //是否公开课，公开课就不显示，更新时长
    @BindView(R.id.iv_label)
    ImageView ivLabel;

    public CourseViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_course_list);
    }

    @Override
    public void setData(Course data) {
        super.setData(data);
        if (data != null) {
            ImageLoaderHelper.getInstance().displayImage(data.getListIcon(),ivCourse);
            // Open classes pass their name through addFreeImageSpan with the context, so the text
            // gains a span; other courses show the plain name.
            if(data.isOpenClass()){
                tvCourseName.setText(
                        LTLogicUtils.addFreeImageSpan(context, data.getCourseName()));
            }else{
                tvCourseName.setText(data.getCourseName());
            }
            tvMentorName.setText(data.getMentorName());
            tvMentorPosition.setText(data.getPosition());
            // Null or empty counts fall back to "0", so a course with no courseTotal reads as zero
            // sections rather than leaving the format argument blank.
            tvCourseSectionNumber.setText(
                    context.getString(R.string.format_course_total_section_number,TextUtils.isEmpty(data.getCourseTotal())?"0":data.getCourseTotal()));
            tvCourseOnlineSectionNumber.setText(
                    context.getString(R.string.format_course_online_section_number,TextUtils.isEmpty(data.getUpdateCourseCount())?"0":data.getUpdateCourseCount()));

            // Status "2" shows the update-frequency text; status "1" plus open class shows the
            // open-course image; any other combination hides both. Because every branch sets both
            // visibilities, a recycled row never keeps a stale label.
            if("2".equals(data.getStatus())){//更新中
                tvLabel.setVisibility(View.VISIBLE);
                ivLabel.setVisibility(View.GONE);
                tvLabel.setText(data.getUpdateFrequency());
            }else if("1".equals(data.getStatus())
                    &&data.isOpenClass()){//是公开课
                tvLabel.setVisibility(View.GONE);
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setImageResource(R.drawable.course_label_open_img);
            }else{
                tvLabel.setVisibility(View.GONE);
                ivLabel.setVisibility(View.GONE);
            }
        }
    }
}
