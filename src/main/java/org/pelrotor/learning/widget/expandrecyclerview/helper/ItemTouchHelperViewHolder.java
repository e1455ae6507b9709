/*
 * Callbacks that a view holder implements to react when it becomes selected and when that
 * selection is cleared.
 */
package org.pelrotor.learning.widget.expandrecyclerview.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
