/*
 * Callbacks that an adapter implements to react when an item moves between positions or is
 * dismissed.
 */
package org.pelrotor.learning.widget.expandrecyclerview.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
