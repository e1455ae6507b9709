/*
 * Adapter for the live collection list. It pairs LiveCollection items with
 * CollectionLiveViewHolder rows and inherits the empty-state row from CollectionRecyclerAdapter.
 */
package org.pelrotor.learning.adapter.collection.live;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.adapter.collection.CollectionRecyclerAdapter;
import org.pelrotor.learning.data.bean.collection.LiveCollection;

/**
 * 直播收藏列表适配器
 *
 */
public class CollectionLiveAdapter extends CollectionRecyclerAdapter<LiveCollection, CollectionLiveViewHolder> {

    public CollectionLiveAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every normal row is a live row.
     */
    @Override
    protected CollectionLiveViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new CollectionLiveViewHolder(parent);
    }
}
