/*
 * Lets callers fetch the header view for a RecyclerView item position and invalidate the headers
 * it provides.
 */
package org.pelrotor.learning.widget.expandrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

interface HeaderProvider {
    View getHeader(RecyclerView parent, int position);

    void invalidate();
}
