/*
 * Shows a course's title, a short category/language/update-frequency line and an HTML description
 * inside one holder. setData fills the bound views from a Course and puts an image span before the
 * name of open classes. getCourseBriefIntro builds the info line by joining the non-empty parts
 * with slashes.
 */
package org.pelrotor.learning.adapter.course.homepage.intro;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.widget.html.HtmlTextView;

/**
 * 课程主页的简介的DataVIew
 *
 */
public class CourseHomePageDescViewHolder extends BaseViewHolder<Course> {

    @BindView(R.id.tv_course_title) AppCompatTextView tvCourseTitle;
    @BindView(R.id.tv_course_info) AppCompatTextView tvCourseInfo;
    @BindView(R.id.divider_view) View dividerView;
    @BindView(R.id.tv_course_desc) HtmlTextView tvCourseDesc;

    public CourseHomePageDescViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_holder_course_home_page_desc);
    }

    @Override
    public void setData(Course data) {
        super.setData(data);
        // A null course leaves the views unchanged.
        if (data != null){
            if (data.isOpenClass()){
                tvCourseTitle.setText(LTLogicUtils.addFreeImageSpan(this.context, data.getCourseName()));
            }else {
                tvCourseTitle.setText(data.getCourseName());
            }
            tvCourseInfo.setText(this.getCourseBriefIntro(data));
            tvCourseDesc.setHtmlFromString(data.getCourseInfo(), false);
        }
    }

    /**
     * 获取课程简介的描述
     * 内容包含课程分类和语言，以及更新频率
     */
    private String getCourseBriefIntro(Course course){
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(course.getCourseCategory())){
            builder.append(course.getCourseCategory()).append("/");
        }

        if (!TextUtils.isEmpty(course.getLanguage())){
            builder.append(course.getLanguage()).append("/");
        }
        if (!TextUtils.isEmpty(course.getUpdateFrequency())){
            builder.append(course.getUpdateFrequency());
        }
        // Category and language each get a trailing slash, so when the frequency is empty the line
        // would end in one, and that slash is removed. For example, "Math" and "EN" with no
        // frequency give "Math/EN/", then "Math/EN". If all parts are empty, the result is an
        // empty string and nothing is deleted.
        if (builder.length() > 0 && builder.lastIndexOf("/") == builder.length() - 1){
            builder.deleteCharAt(builder.lastIndexOf("/"));
        }
        return builder.toString();
    }
}
