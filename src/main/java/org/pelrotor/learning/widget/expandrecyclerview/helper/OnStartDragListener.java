/*
 * Callback asked to begin dragging the given RecyclerView view holder.
 */
package org.pelrotor.learning.widget.expandrecyclerview.helper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
