/*
 * Adapter for the funny-art collection list. It pairs FunnyArtCollection items with
 * CollectionFunnyArtViewHolder rows and inherits the empty-state row from
 * CollectionRecyclerAdapter.
 */
package org.pelrotor.learning.adapter.collection.funnyart;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.adapter.collection.CollectionRecyclerAdapter;
import org.pelrotor.learning.data.bean.collection.FunnyArtCollection;

/**
 * 妙笔收藏列表适配器
 *
 */
public class CollectionFunnyArtAdapter
        extends CollectionRecyclerAdapter<FunnyArtCollection, CollectionFunnyArtViewHolder> {

    public CollectionFunnyArtAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every normal row is a funny-art row.
     */
    @Override protected CollectionFunnyArtViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new CollectionFunnyArtViewHolder(parent);
    }
}
