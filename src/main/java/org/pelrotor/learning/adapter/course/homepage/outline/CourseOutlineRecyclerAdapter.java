/*
 * Feeds section details into course outline rows and holds one course status shared by all rows. A
 * status change is sent as a tagged range update, so onBindViewHolder refreshes rows in place
 * through the holder's setCourseStatus. Other binds go through the base adapter and
 * onSettingNormalViewHolder, which passes the same status on.
 */
package org.pelrotor.learning.adapter.course.homepage.outline;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;

/**
 * 课程目录 Adapter
 */

public class CourseOutlineRecyclerAdapter extends BaseRecyclerAdapter<CourseOutlineViewHolder, SectionDetail> {
    /**
     * Null until setCourseStatus runs, so rows take their look from section data alone.
     */
    private String courseStatus;
    private static final String KEY_COURSE_STATUS = "courseStatus";

    public CourseOutlineRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * 设置课程的状态
     *
     * @param newStatus 新的课程状态
     */
    public void setCourseStatus(String newStatus) {
        this.courseStatus = newStatus;
        // Tags every item with KEY_COURSE_STATUS so that only the status-driven look is redone.
        // For example, 12 sections notify positions 0 to 11.
        notifyItemRangeChanged(0, getDataListSize(), KEY_COURSE_STATUS);
    }


    @Override
    protected CourseOutlineViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        return new CourseOutlineViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
        // Only the first payload is read. No payload, a different payload or a different holder
        // type falls back to a full bind.
        if (payloads != null && payloads.size() > 0) {
            Object object = payloads.get(0);
            if (object instanceof String) {
                String payload = (String) object;
                if (KEY_COURSE_STATUS.equals(payload) && baseViewHolder instanceof CourseOutlineViewHolder) {
                    ((CourseOutlineViewHolder) baseViewHolder).setCourseStatus(courseStatus);
                } else {
                    super.onBindViewHolder(baseViewHolder, position);
                }
            } else {
                super.onBindViewHolder(baseViewHolder, position);
            }
        } else {
            super.onBindViewHolder(baseViewHolder, position);
        }
    }

    @Override
    protected void onSettingNormalViewHolder(CourseOutlineViewHolder courseOutlineViewHolder, SectionDetail data, int position) {
        super.onSettingNormalViewHolder(courseOutlineViewHolder, data, position);
        courseOutlineViewHolder.setCourseStatus(courseStatus);
    }
}
