/*
 * Nested adapter for the recommendation row. It holds FunnyArt items and creates one
 * FunnyArtRecommendViewHolder for every normal item, whatever the view type. It relies on
 * BaseRecyclerAdapter for the data list and setOnItemClickListener.
 */
package org.pelrotor.learning.adapter.funnyArt.details.recommend;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;

/**
 * desc: 推荐列表的adapter
 */

public class FunnyArtRecommendRecyclerAdapter extends BaseRecyclerAdapter<FunnyArtRecommendViewHolder, FunnyArt> {

    public FunnyArtRecommendRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected FunnyArtRecommendViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new FunnyArtRecommendViewHolder(parent);
    }

}
