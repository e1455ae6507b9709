/*
 * Renders a block of recommended news under a course section. The constructor builds a nested
 * SectionRecommendRecyclerAdapter with a vertical LinearLayoutManager, and setData hands the
 * CommonList's items to that adapter. Tapping a news row opens its detail page by id, unless
 * setOnItemClickListener replaces that default.
 */
package org.pelrotor.learning.adapter.course.section.recommend;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * 课程详情章节底部新闻列表
 */

public class SectionRecommendListItemHolder extends BaseViewHolder<CommonList> {

    @BindView(R.id.view_module_divider)
    View viewModuleDivider;
    @BindView(R.id.tv_title_tag)
    AppCompatTextView tvTitleTag;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;

    /**
     * Created once per holder and reused across setData calls, so rebinding swaps the data without
     * rebuilding the nested list.
     */
    private SectionRecommendRecyclerAdapter adapter;

    public SectionRecommendListItemHolder(ViewGroup parent) {
        super(parent, R.layout.layout_course_section_recommend_news);
        adapter = new SectionRecommendRecyclerAdapter(context);
        // Default click action, installed before the adapter is attached so every row is clickable
        // from the first bind.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsDetails>() {
            @Override
            public void itemClicked(NewsDetails newsDetails, int position) {
                PageJumpUtils.jumpToNewsDetail(context, newsDetails.getId());
            }
        });
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
        rvDataList.setAdapter(adapter);
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);
        // A null or empty list clears the adapter.
        if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
            adapter.setDataList(data.getDataList());
        } else {
            adapter.setDataList(new ArrayList<NewsDetails>());
        }
    }

    /**
     * Replaces the default news-detail handler set in the constructor; the null check always
     * passes after construction, since the adapter is assigned there.
     */
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<NewsDetails> onItemClickListener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

}
