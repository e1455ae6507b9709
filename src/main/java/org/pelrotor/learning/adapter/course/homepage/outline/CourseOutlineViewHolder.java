/*
 * Renders one outline row for a section: a numbered title, a play icon and a description line.
 * Their text and colors depend on the course status held by the holder and on the section's
 * duration, status and audition flag. setData picks one of three looks. setCourseStatus stores a
 * new status and re-runs setData on the data already bound, so a status change redraws the row
 * without new data.
 */
package org.pelrotor.learning.adapter.course.homepage.outline;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.utils.ViewUtil;

/**
 * 课程目录的 ViewHolder
 */

public class CourseOutlineViewHolder extends BaseViewHolder<SectionDetail> {
    @BindView(R.id.tv_chapter_title)
    TextView tvChapterTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    private String courseStatus;

    public CourseOutlineViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_course_outline);
    }

    @Override
    public void setData(SectionDetail data) {
        super.setData(data);
        if (data != null) {
            // Course status "2" overrides the section data and gives the waiting look. Otherwise a
            // section needs a positive duration and a status other than "0" to show as playable.
            if ("2".equals(courseStatus)) {
                preSaleStatus();
            } else if (data.getDuration() > 0 && !"0".equals(data.getStatus())) {
                if ("1".equals(data.getAuditionStatus())) {//试听
                    ViewUtil.setTextColor(context, tvDesc, R.color.common_orange);
                    tvDesc.setText(R.string.text_audition_immediately);
                    ivPlay.setImageResource(R.mipmap.course_outline_try_listen_play);
                    ViewUtil.setTextColor(context, tvChapterTitle, android.R.color.black);
                    setInfo(data.getSectionName());
                } else {//无法试听观察状态
                    ViewUtil.setTextColor(context, tvChapterTitle, android.R.color.black);
                    setInfo(data.getSectionName());
                    ivPlay.setImageResource(R.mipmap.course_outline_play);
                    ViewUtil.setTextColor(context, tvDesc, android.R.color.black);
                    tvDesc.setText(getTime(data.getDuration()));

                }
            } else {
                preSaleStatus();
            }
        }
    }

    /**
     * 设置课程的状态
     *
     * @param courseStatus 最新的课程状态
     */
    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
        // Reuses the data kept by the base holder. If no section is bound, the null check in
        // setData leaves the views untouched.
        setData(data);
    }

    //预售信息更新
    private void preSaleStatus() {
        ViewUtil.setTextColor(context, tvChapterTitle, R.color.textSecondary);
        // Reads the bound data directly, so it is only called from inside setData's null check.
        setInfo(data.getSectionName());
        ivPlay.setImageResource(R.mipmap.course_outline_watting_online_play);
        tvDesc.setText(R.string.text_wait_online);
        ViewUtil.setTextColor(context, tvDesc, R.color.textSecondary);
    }

    //设置课时信息
    private void setInfo(String audioName) {
        // The number is the adapter position plus one, so the first row shows 1. It follows the
        // row's place in the list, not a field of the section.
        tvChapterTitle.setText(context.getString(R.string.format_course_outline_title,
                getAdapterPosition() + 1,
                audioName));
    }

    //生成课程时间
    private String getTime(int timeS) {
        // Splits seconds into hours, minutes and seconds. Minutes and seconds are zero-padded to
        // two digits, while hours are unpadded and appear only when non-zero. For example, 3725
        // gives 1:02:05 and 125 gives 02:05.
        StringBuilder sb = new StringBuilder();
        if (timeS > 0) {
            int hour = timeS / 3600;
            int minute = (timeS % 3600) / 60;
            int second = timeS % 60;

            String minuteString = (minute >= 0 && minute < 10) ? "0" + minute : "" + minute;
            String secondString = (second >= 0 && second < 10) ? "0" + second : "" + second;


            if (hour > 0) {
                sb.append(hour);
                sb.append(":");
            }
            sb.append(minuteString);
            sb.append(":");
            sb.append(secondString);
        } else {
            sb.append("00:00");
        }
        return sb.toString();
    }

}
