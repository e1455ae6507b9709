/*
 * Shows course categories as a three-column grid inside one home-page row. initUI creates the
 * inner adapter, sets its click handler and attaches it with a grid layout, while setData relies
 * on that adapter already existing and hands it the CommonList's inner list.
 */
package org.pelrotor.learning.adapter.homepage.category;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class HomeCategoryListViewHolder extends BaseViewHolder<CommonList> {

    @BindView(R.id.rv_category_list)
    RecyclerView rvCategoryList;

    private HomeCategoryRecyclerAdapter mAdapter;

    public HomeCategoryListViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_home_category_list);
    }

    @Override
    protected void initUI() {
        super.initUI();

        mAdapter = new HomeCategoryRecyclerAdapter(context);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CourseCategory>() {
            @Override
            public void itemClicked(CourseCategory courseCategory, int position) {
                // A null category at the clicked position opens nothing; otherwise its id selects
                // the category list page to open.
                if (courseCategory != null) {
                    PageJumpUtils.jumpToCategoryListPage(context, courseCategory.getId());
                }
            }
        });
        rvCategoryList.setAdapter(mAdapter);
        rvCategoryList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);

        // A null CommonList leaves the grid showing whatever list it last received.
        if (data != null) {
            mAdapter.setDataList(data.getDataList());
        }
    }
}
