/*
 * Plugs LiveDetails items into a multi-type list by building a LiveDetailContentViewHolder on the
 * given parent. The holder inflates its layout itself from that parent rather than through the
 * inflater argument.
 */
package org.pelrotor.learning.adapter.live.content;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bean.live.LiveDetails;

public class LiveDetailContentItemViewBinder extends BaseItemViewBinder<LiveDetails, LiveDetailContentViewHolder> {

    @NonNull
    @Override
    protected LiveDetailContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LiveDetailContentViewHolder(parent);
    }
}
