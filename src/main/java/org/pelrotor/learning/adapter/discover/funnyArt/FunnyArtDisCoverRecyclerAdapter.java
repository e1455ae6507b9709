/*
 * Supplies the rows of a list of FunnyArt items on top of BaseRecyclerAdapter; every normal row is
 * a FunnyArtDisCoverViewHolder, which inflates its own layout.
 */
package org.pelrotor.learning.adapter.discover.funnyArt;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;

public class FunnyArtDisCoverRecyclerAdapter extends BaseRecyclerAdapter<FunnyArtDisCoverViewHolder, FunnyArt> {

    public FunnyArtDisCoverRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * The same holder type is built for every viewType.
     */
    @Override
    protected FunnyArtDisCoverViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new FunnyArtDisCoverViewHolder(parent);
    }
}
