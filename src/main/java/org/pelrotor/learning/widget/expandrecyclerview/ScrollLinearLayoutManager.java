package org.pelrotor.learning.widget.expandrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off, for a list placed inside
 * another scrolling view that should do all the scrolling.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private final boolean isScrollEnabled;

    /**
     * @param isScrollEnabled false keeps the list from scrolling by itself
     */
    public ScrollLinearLayoutManager(Context context, boolean isScrollEnabled) {
        super(context);
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
