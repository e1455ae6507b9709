/*
 * Recycler adapter for the funny-art list that creates a FunnyArtViewHolder for each normal row;
 * it does not override the empty-state holder.
 */
package org.pelrotor.learning.adapter.funnyArt;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;

public class FunnyArtRecyclerAdapter extends BaseRecyclerAdapter<FunnyArtViewHolder, FunnyArt> {

    public FunnyArtRecyclerAdapter(Context context) {
        super(context);
    }

    @Override protected FunnyArtViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new FunnyArtViewHolder(parent);
    }
}
