/*
 * Draws one horizontally scrolling course row of the home page, styled by the CommonList's type
 * string. The constructor wires the more button to open the list page matching that type; setData
 * sets the divider colour, title and free badge and feeds the inner adapter; the holder itself
 * receives course clicks from that adapter.
 */
package org.pelrotor.learning.adapter.homepage.horizontal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.FullyLinearLayoutManager;

public class CommonHomeHorizontalItemHolder extends BaseViewHolder<CommonList> implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.community_moreBtn)
    TextView communityMoreBtn;
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.view_module_divider)
    View viewModuleDivider;
    @BindView(R.id.free_img)
    ImageView freeImg;

    BaseRecyclerAdapter adapter;

    public CommonHomeHorizontalItemHolder(ViewGroup parent) {
        super(parent, R.layout.common_home_horizontal_layout);

        communityMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's data field; while it is null, or its type matches none of the
                // three strings, the click opens nothing.
                if (data != null) {
                    if ("publicCourse".equals(data.getType())) {
                        PageJumpUtils.jumpToPublicCourseListPage(context);
                    } else if ("newCourse".equals(data.getType())) {
                        PageJumpUtils.jumpToNewCourseListPage(context);
                    } else if ("excellentCourse".equals(data.getType())) {
                        PageJumpUtils.jumpToExcellentCourseListPage(context);
                    }

                }
            }
        });
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);

        // data must not be null here, since its type is read directly. publicCourse gives the fine
        // arts colour, newCourse architecture, and every other type, excellentCourse included,
        // falls back to design.
        ViewUtil.setBackgroundColor(context, viewModuleDivider,
                "publicCourse".equals(data.getType()) ? R.color.common_fine_arts :
                        "newCourse".equals(data.getType()) ? R.color.common_architecture : R.color.common_design);
        title.setText(data.getTitle());
        // Only publicCourse shows the badge; a type matching none of the three strings leaves the
        // visibility set by the previous binding.
        if ("publicCourse".equals(data.getType())) {
            freeImg.setVisibility(View.VISIBLE);
        } else if ("newCourse".equals(data.getType())) {
            freeImg.setVisibility(View.INVISIBLE);
        } else if ("excellentCourse".equals(data.getType())) {
            freeImg.setVisibility(View.INVISIBLE);
        }
        // The inner adapter and layout manager are built only on the first binding; a recycled
        // holder keeps them and just swaps the data list.
        if (adapter == null) {
            adapter = new HomeCourseRecyclerAdapter(context);
            adapter.setDataList(data.getDataList());
            FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRecommendList.setNestedScrollingEnabled(false);
            rvRecommendList.setLayoutManager(linearLayoutManager);
            rvRecommendList.setAdapter(adapter);
            // Course clicks from the inner adapter come back to itemClicked below.
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setDataList(data.getDataList());
        }
    }

    @Override
    public void itemClicked(Object o, int position) {
        // The adapter hands back a plain Object, so items that are not a Course are ignored.
        if (o instanceof Course) {
            PageJumpUtils.jumpToCoursePage(context, ((Course) o).getId());
        }

    }
}
