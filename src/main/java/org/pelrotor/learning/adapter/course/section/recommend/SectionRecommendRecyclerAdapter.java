/*
 * Backs the nested recommended-news list: the base adapter keeps the context, the NewsDetails
 * items and the click listener, and this subclass only creates a SectionRecommendViewHolder for
 * each normal row.
 */
package org.pelrotor.learning.adapter.course.section.recommend;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.news.NewsDetails;

/**
 * 课程详情底部新闻列表
 */

public class SectionRecommendRecyclerAdapter extends BaseRecyclerAdapter<SectionRecommendViewHolder, NewsDetails> {

    public SectionRecommendRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected SectionRecommendViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new SectionRecommendViewHolder(parent);
    }

}
