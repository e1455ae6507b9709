/*
 * Supplies the base recycler adapter with community rows, each a NewsDetails shown in a
 * HomeCommunityViewHolder, while list storage and binding stay in BaseRecyclerAdapter.
 */
package org.pelrotor.learning.adapter.homepage.vertical.community;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public class HomeCommunityRecyclerAdapter extends BaseRecyclerAdapter<HomeCommunityViewHolder, NewsDetails>{
    public HomeCommunityRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected HomeCommunityViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every normal row uses the same holder and layout.
        return new HomeCommunityViewHolder(parent);
    }

}
