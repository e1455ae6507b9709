/*
 * Supplies the base recycler adapter with live rows, creating a HomeLiveViewHolder for every
 * normal item regardless of viewType, and leaves LiveDetails storage and binding to
 * BaseRecyclerAdapter.
 */
package org.pelrotor.learning.adapter.homepage.vertical.live;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.live.LiveDetails;

public class HomeLiveRecyclerAdapter extends BaseRecyclerAdapter<HomeLiveViewHolder, LiveDetails>{
    public HomeLiveRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected HomeLiveViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new HomeLiveViewHolder(parent);
    }

}
