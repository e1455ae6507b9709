/*
 * Reports the layout orientation of a RecyclerView and whether its layout runs in reverse.
 */
package org.pelrotor.learning.widget.expandrecyclerview;

import android.support.v7.widget.RecyclerView;

interface OrientationProvider {
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
