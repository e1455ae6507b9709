/*
 * Fills one study-history row from a CourseHistory. setData shows or hides the latest-studied
 * section, and setCourseUI fills the image, name, mentor, progress text and status label from the
 * nested Course. Null data or a null course leaves the row's views as they were.
 */
package org.pelrotor.learning.adapter.history;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.history.CourseHistory;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class StudyHistoryViewHolder extends BaseViewHolder<CourseHistory>{
    @BindView(R.id.iv_course) AppCompatImageView ivCourse;//课程图片
    @BindView(R.id.tv_label) AppCompatTextView tvLabel;//vip等标签说明
    @BindView(R.id.fl_cover) FrameLayout flCover;//封面区域
    @BindView(R.id.iv_label) AppCompatImageView ivLabel;//免费课程整栏图片
    @BindView(R.id.tv_course_name) AppCompatTextView tvCourseName;//课程名称
    @BindView(R.id.tv_mentor_name) AppCompatTextView tvMentorName;//导师姓名
    @BindView(R.id.tv_mentor_position) AppCompatTextView tvMentorPosition;//导师职位
    @BindView(R.id.tv_course_section_number) AppCompatTextView tvCourseSectionNumber;// n课时/已完成
    @BindView(R.id.tv_newly_section_name) AppCompatTextView tvNewlySectionName;//最新一次学习的章节
    @BindView(R.id.rl_newly_learning_chapter) LinearLayout rlNewlyLearningChapter;//最新一次学习


    public StudyHistoryViewHolder(ViewGroup parent) {
        super(parent,R.layout.item_study_course_history);
    }

    @Override
    public void setData(CourseHistory data) {
        super.setData(data);
        // Null data skips all updates, so a reused row keeps the previous item's content.
        if (data != null){
            setCourseUI(data.getCourse());
            // The latest-study strip is hidden when the section name is null or empty. The text is
            // still set in both cases.
            rlNewlyLearningChapter.setVisibility(TextUtils.isEmpty(data.getSectionName()) ? View.GONE : View.VISIBLE);
            tvNewlySectionName.setText(data.getSectionName());
        }
    }

    /**
     * 课程UI
     * @param course
     */
    private void setCourseUI(Course course) {
        if (course != null){
            ImageLoaderHelper.getInstance().displayImage(course.getListIcon(),ivCourse);
            // Open classes have their name passed through LTLogicUtils.addFreeImageSpan, while
            // other courses show the plain name.
            if (course.isOpenClass()){
                tvCourseName.setText(LTLogicUtils.addFreeImageSpan(context,course.getCourseName()));
            }else {
                tvCourseName.setText(course.getCourseName());
            }
            tvMentorName.setText(course.getMentorName());
            tvMentorPosition.setText(course.getPosition());
            // courseTotal arrives as a string and falls back to "0" when null or empty. With "0",
            // any completeCount of 0 or more counts as finished.
            String courseTotal = "0";
            if (!TextUtils.isEmpty(course.getCourseTotal()) ){
                courseTotal = course.getCourseTotal();
            }

            // Example: a total of "12" with completeCount 5 shows the format text with 5 and "12".
            // A completeCount of 12 or more shows the finished string instead.
            if (course.getCompleteCount() >= Integer.valueOf(courseTotal)){
                //已学完
                tvCourseSectionNumber.setText(R.string.already_complete_course);
            }else {
                tvCourseSectionNumber.setText(context.getString(R.string.format_complete_course_text,course.getCompleteCount(),courseTotal));
            }

            //课程标签
            if ("2".equals(course.getStatus())){//更新周期,待更
                tvLabel.setVisibility(View.VISIBLE);
                ivLabel.setVisibility(View.GONE);
                tvLabel.setText(course.getUpdateFrequency());//更新周期
            }else if ("1".equals(course.getStatus()) && course.isOpenClass()){//免费
                tvLabel.setVisibility(View.GONE);
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setImageResource(R.drawable.course_label_open_img);
            }else {
                tvLabel.setVisibility(View.GONE);
                ivLabel.setVisibility(View.GONE);
            }
        }
    }

}
