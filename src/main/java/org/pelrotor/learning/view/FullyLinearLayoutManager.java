package org.pelrotor.learning.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that, for a wrap_content RecyclerView, measures every item of the adapter
 * instead of only those that fit, so a list nested in another scrolling view gets the size of its
 * whole content. Exact sizes are kept as given.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    private final int[] measuredDimension = new int[2];
    private final Rect decorInsets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // The own onMeasure below is only called when auto-measure is off.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        boolean horizontal = getOrientation() == HORIZONTAL;

        int width = 0;
        int height = 0;
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            if (!measureScrapChild(recycler, i, widthSpec, heightSpec, horizontal)) {
                continue;
            }
            if (horizontal) {
                width += measuredDimension[0];
                height = Math.max(height, measuredDimension[1]);
            } else {
                height += measuredDimension[1];
                width = Math.max(width, measuredDimension[0]);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Measures the item at position with its margins and decorations into measuredDimension.
     * Along the scroll direction the item gets unlimited room. Returns false when the item cannot
     * be obtained, e.g. while the adapter is changing.
     */
    private boolean measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
                                      boolean horizontal) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, decorInsets);
        int horizontalExtra = getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin
                + decorInsets.left + decorInsets.right;
        int verticalExtra = getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin
                + decorInsets.top + decorInsets.bottom;
        int unlimited = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(horizontal ? unlimited : widthSpec, horizontalExtra, p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(horizontal ? heightSpec : unlimited, verticalExtra, p.height);
        view.measure(childWidthSpec, childHeightSpec);
        measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin + decorInsets.left + decorInsets.right;
        measuredDimension[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin + decorInsets.top + decorInsets.bottom;
        recycler.recycleView(view);
        return true;
    }
}
