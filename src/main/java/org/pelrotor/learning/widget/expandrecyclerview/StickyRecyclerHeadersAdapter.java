package org.pelrotor.learning.widget.expandrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter methods for sticky RecyclerView headers.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Returns the header id for the item at the given position.
     *
     * @param position the item position
     * @return the header id
     */
    long getHeaderId(int position);

    /**
     * Creates the {@link RecyclerView.ViewHolder} for a header.
     *
     * @param parent the RecyclerView for which a ViewHolder is
     *               created.
     * @return a new RecyclerView.ViewHolder that holds a header View.
     */
    VH onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Updates the views that are shown as headers.
     *
     * @param viewholder the view holder for the new header
     * @param position   the adapter position
     */
    void onBindHeaderViewHolder(VH viewholder, int position);

    /**
     * Return the total number of items in the data set held by the
     * adapter.
     *
     * @return The total number of items in this adapter.
     */
    int getItemCount();

}
