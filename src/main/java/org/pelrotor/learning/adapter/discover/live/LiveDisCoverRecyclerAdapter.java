/*
 * Supplies the rows of a list of LiveDetails items on top of BaseRecyclerAdapter; every normal row
 * is a LiveDiscoverViewHolder, which inflates its own layout.
 */
package org.pelrotor.learning.adapter.discover.live;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.live.LiveDetails;

public class LiveDisCoverRecyclerAdapter extends BaseRecyclerAdapter<LiveDiscoverViewHolder, LiveDetails> {
    public LiveDisCoverRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * The same holder type is built for every viewType.
     */
    @Override
    protected LiveDiscoverViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new LiveDiscoverViewHolder(parent);
    }

}
