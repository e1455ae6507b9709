/*
 * Shows a list of related courses inside one row of an outer list, using a nested vertical
 * RecyclerView driven by CourseRecyclerAdapter. initUI builds the inner adapter, and initEvent
 * forwards its item clicks to the RelatedCourseListCallback. setData swaps in the course list
 * carried by the CommonList.
 */
package org.pelrotor.learning.adapter.course.homepage.related;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.course.list.CourseRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * 相关课程列表
 */

public class RelatedCourseListViewHolder extends BaseViewHolder<CommonList> {
    @BindView(R.id.view_module_divider)
    View viewModuleDivider;
    @BindView(R.id.tv_title_tag)
    AppCompatTextView tvTitleTag;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    private CourseRecyclerAdapter mAdapter;
    private RelatedCourseListCallback courseListCallback;

    public RelatedCourseListViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_holder_related_course_list);
    }


    @Override
    protected void initUI() {
        super.initUI();
        // initEvent uses mAdapter, so this must have run before it.
        mAdapter = new CourseRecyclerAdapter(context);
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
        rvDataList.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Course>() {
            @Override
            public void itemClicked(Course course, int position) {
                // The callback is read at click time, so a callback set after initEvent still
                // receives clicks. With none set, clicks are dropped.
                if (null != courseListCallback) {
                    courseListCallback.courseItemClicked(course, position);
                }
            }
        });
    }

    @Override
    public void setData(CommonList commonList) {
        super.setData(commonList);
        if (commonList != null) {
            // Replaces the inner list on every bind. A null CommonList leaves the previously shown
            // courses in place.
            mAdapter.setDataList(commonList.getDataList());
        }
    }

    public void setCourseListCallback(RelatedCourseListCallback courseListCallback) {
        this.courseListCallback = courseListCallback;
    }

    /**
     * Receives the clicked course and its position within the inner list.
     */
    public interface RelatedCourseListCallback {
        void courseItemClicked(Course course, int position);
    }
}
