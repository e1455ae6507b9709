/*
 * Recycler adapter for saved news entries: CollectionRecyclerAdapter runs the list and each normal
 * row is a CollectionNewsViewHolder built on the parent.
 */
package org.pelrotor.learning.adapter.collection.news;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.adapter.collection.CollectionRecyclerAdapter;
import org.pelrotor.learning.data.bean.collection.NewsCollection;

public class CollectionNewsAdapter extends CollectionRecyclerAdapter<NewsCollection,CollectionNewsViewHolder>{

    public CollectionNewsAdapter(Context context) {
        super(context);
    }


    @Override
    protected CollectionNewsViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // A new holder per call; viewType is not consulted.
        return new CollectionNewsViewHolder(parent);
    }
}
