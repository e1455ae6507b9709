/*
 * Fills a course row from a CourseCollection: cover image, course name, mentor name and position,
 * progress text and the open-class label. The view fields must already be set by the matching
 * ViewBinder. setData does nothing beyond the base call when data is null.
 */
package org.pelrotor.learning.adapter.collection.course;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.collection.CourseCollection;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 *
 * 课程收藏ViewHolder
 *
 */
public class CollectionCourseViewHolder extends BaseViewHolder<CourseCollection> {

    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.fl_cover)
    FrameLayout flCover;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_mentor_name)
    TextView tvMentorName;
    @BindView(R.id.tv_mentor_position)
    TextView tvMentorPosition;
    @BindView(R.id.tv_course_section_number)
    TextView tvCourseSectionNumber;


    public CollectionCourseViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_collection_course);
    }

    @Override public void setData(CourseCollection data) {
        super.setData(data);
        if (null == data) return;

        // ImageLoaderHelper is a shared instance and loads the cover URL into ivCourse.
        ImageLoaderHelper.getInstance().displayImage(data.getCover(), ivCourse);

        // Open classes get the name decorated by LTLogicUtils.addFreeImageSpan; other courses show
        // the plain name.
        if(data.isOpenClass()) {
            tvCourseName.setText(LTLogicUtils.addFreeImageSpan(context, data.getCourseName()));
        } else {
            tvCourseName.setText(data.getCourseName());
        }

        tvMentorName.setText(data.getMentorName());
        tvMentorPosition.setText(data.getPosition());
        //课程
        String courseTotal = TextUtils.isEmpty(data.getCourseTotal()) ? "0" : data.getCourseTotal();
        if (data.getComplete() >= Integer.valueOf(courseTotal)) {
            tvCourseSectionNumber.setText(R.string.already_complete_course);
        } else {
            tvCourseSectionNumber.setText(
                    context.getString(R.string.format_complete_course_text, data.getComplete(),
                            courseTotal));
        }

        // Only status "1" on an open class shows the image label, and tvLabel is hidden in both
        // branches. Both visibilities are set every time so a recycled row does not keep the
        // previous item's label.
        if ("1".equals(data.getStatus()) && data.isOpenClass()) {
            tvLabel.setVisibility(View.GONE);
            ivLabel.setVisibility(View.VISIBLE);
            ivLabel.setImageResource(R.drawable.course_label_open_img);
        } else {
            tvLabel.setVisibility(View.GONE);
            ivLabel.setVisibility(View.GONE);
        }
    }
}
