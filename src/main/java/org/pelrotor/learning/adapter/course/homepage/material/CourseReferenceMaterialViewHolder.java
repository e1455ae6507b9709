/*
 * Renders a course's reference materials as a titled nested list. initUI builds a
 * CourseMaterialRecyclerAdapter on a vertical linear layout. initEvent attaches a click listener
 * to that adapter, and setData hands the CommonList's items to it. initUI must run before the
 * other two, since they use mAdapter.
 */
package org.pelrotor.learning.adapter.course.homepage.material;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.CourseMaterial;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 课程扩展材料的列表
 *
 */
public class CourseReferenceMaterialViewHolder extends BaseViewHolder<CommonList> {

    @BindView(R.id.tv_title_tag) AppCompatTextView tvTitleTag;
    @BindView(R.id.rv_data_list) RecyclerView rvDataList;
    private CourseMaterialRecyclerAdapter mAdapter;

    public CourseReferenceMaterialViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_holder_course_material_list);
    }

    @Override
    protected void initUI() {
        super.initUI();
        mAdapter = new CourseMaterialRecyclerAdapter(context);
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
        rvDataList.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CourseMaterial>() {
            @Override
            public void itemClicked(CourseMaterial data, int position) {
                // Only type-1 materials, the ones showing a link icon, open a web page with their
                // url and title, and clicks on other types do nothing.
                if(data.getType() == 1){
                    PageJumpUtils.jumpToWebPage(context, data.getUrl(), data.getTitle(), -1);
                }

            }
        });
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);
        // A null list leaves the adapter's previous items in place.
        if (data != null){
            mAdapter.setDataList(data.getDataList());
        }
    }


}
