/*
 * Supplies a LiveViewHolder for every normal row of the base recycler adapter, whatever the view
 * type. It keeps no state beyond what the base class holds.
 */
package org.pelrotor.learning.adapter.live;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.live.LiveDetails;

public class LiveRecyclerAdapter extends BaseRecyclerAdapter<LiveViewHolder, LiveDetails> {

    public LiveRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected LiveViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(parent);
    }
}
