package org.pelrotor.learning.widget.expandrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a section header above the first item of every section of a RecyclerView, sections being
 * runs of items with the same header id from the adapter. The header of the first visible section
 * sticks to the top edge and is pushed away by the next section's header. Items that start a
 * section get room for their header, so nothing is drawn over their content. A negative header id
 * means the item has no header. Works with LinearLayoutManager in either orientation; header views
 * are created once per header id and cached until invalidateHeaders.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final OrientationProvider orientationProvider = new LinearLayoutOrientationProvider();
    private final HeaderProvider headerProvider;
    private final Rect tempRect = new Rect();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
        this.headerProvider = new HeaderViewCache(adapter, orientationProvider);
    }

    /**
     * Drops the cached header views, so they are created and bound again from the adapter, e.g.
     * after its data changed.
     */
    public void invalidateHeaders() {
        headerProvider.invalidate();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !hasNewHeader(position)) {
            return;
        }
        View header = headerProvider.getHeader(parent, position);
        boolean reverse = orientationProvider.isReverseLayout(parent);
        if (orientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            if (reverse) {
                outRect.bottom = header.getHeight();
            } else {
                outRect.top = header.getHeight();
            }
        } else {
            if (reverse) {
                outRect.right = header.getWidth();
            } else {
                outRect.left = header.getWidth();
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        if (childCount <= 0 || adapter.getItemCount() <= 0) {
            return;
        }
        boolean vertical = orientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL;
        boolean reverse = orientationProvider.isReverseLayout(parent);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            boolean sticky = i == firstChildIndex(parent, reverse);
            if (!sticky && !hasNewHeader(position)) {
                continue;
            }
            View header = headerProvider.getHeader(parent, position);
            headerBounds(tempRect, parent, header, child, vertical, reverse, sticky);
            if (sticky) {
                pushAwayByNextHeader(tempRect, parent, header, position, vertical, reverse);
            }
            canvas.save();
            canvas.translate(tempRect.left, tempRect.top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Index of the child shown first along the layout direction: the first child, or the last one
     * for a reversed layout.
     */
    private static int firstChildIndex(RecyclerView parent, boolean reverse) {
        return reverse ? parent.getChildCount() - 1 : 0;
    }

    /**
     * True when the item at position starts a section: it has a header id of its own and is the
     * first item, or the item before it has another header id.
     */
    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        long headerId = adapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != headerId;
    }

    /**
     * Places the header just before its item along the layout direction. A sticky header is kept
     * inside the list's padding edge even when its item has scrolled past it.
     */
    private static void headerBounds(Rect bounds, RecyclerView parent, View header, View child,
                                     boolean vertical, boolean reverse, boolean sticky) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int left;
        int top;
        if (vertical) {
            left = child.getLeft() - lp.leftMargin;
            if (reverse) {
                top = child.getBottom() + lp.bottomMargin;
                if (sticky) {
                    top = Math.min(top, parent.getHeight() - parent.getPaddingBottom() - header.getHeight());
                }
            } else {
                top = child.getTop() - lp.topMargin - header.getHeight();
                if (sticky) {
                    top = Math.max(top, parent.getPaddingTop());
                }
            }
        } else {
            top = child.getTop() - lp.topMargin;
            if (reverse) {
                left = child.getRight() + lp.rightMargin;
                if (sticky) {
                    left = Math.min(left, parent.getWidth() - parent.getPaddingRight() - header.getWidth());
                }
            } else {
                left = child.getLeft() - lp.leftMargin - header.getWidth();
                if (sticky) {
                    left = Math.max(left, parent.getPaddingLeft());
                }
            }
        }
        bounds.set(left, top, left + header.getWidth(), top + header.getHeight());
    }

    /**
     * Moves the sticky header out of the way of the next section's header when that one comes
     * close, so the two never overlap.
     */
    private void pushAwayByNextHeader(Rect stickyBounds, RecyclerView parent, View stickyHeader, int stickyPosition,
                                      boolean vertical, boolean reverse) {
        long stickyId = adapter.getHeaderId(stickyPosition);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == stickyPosition || !hasNewHeader(position)
                    || adapter.getHeaderId(position) == stickyId) {
                continue;
            }
            View nextHeader = headerProvider.getHeader(parent, position);
            Rect next = new Rect();
            headerBounds(next, parent, nextHeader, child, vertical, reverse, false);
            if (vertical) {
                if (!reverse && next.top >= stickyBounds.top && next.top < stickyBounds.bottom) {
                    stickyBounds.offset(0, next.top - stickyBounds.bottom);
                    return;
                }
                if (reverse && next.bottom <= stickyBounds.bottom && next.bottom > stickyBounds.top) {
                    stickyBounds.offset(0, next.bottom - stickyBounds.top);
                    return;
                }
            } else {
                if (!reverse && next.left >= stickyBounds.left && next.left < stickyBounds.right) {
                    stickyBounds.offset(next.left - stickyBounds.right, 0);
                    return;
                }
                if (reverse && next.right <= stickyBounds.right && next.right > stickyBounds.left) {
                    stickyBounds.offset(next.right - stickyBounds.left, 0);
                    return;
                }
            }
        }
    }

    /**
     * Reads orientation and reversal from the RecyclerView's LinearLayoutManager; anything else
     * counts as vertical, not reversed.
     */
    private static class LinearLayoutOrientationProvider implements OrientationProvider {
        @Override
        public int getOrientation(RecyclerView recyclerView) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) manager).getOrientation();
            }
            return LinearLayoutManager.VERTICAL;
        }

        @Override
        public boolean isReverseLayout(RecyclerView recyclerView) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            return manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getReverseLayout();
        }
    }

    /**
     * Creates, binds, measures and lays out one header view per header id and keeps it until
     * invalidate. A vertical list's headers span its width inside the padding; a horizontal
     * list's span its height.
     */
    private static class HeaderViewCache implements HeaderProvider {
        private final StickyRecyclerHeadersAdapter adapter;
        private final OrientationProvider orientationProvider;
        private final LongSparseArray<View> headerViews = new LongSparseArray<>();

        HeaderViewCache(StickyRecyclerHeadersAdapter adapter, OrientationProvider orientationProvider) {
            this.adapter = adapter;
            this.orientationProvider = orientationProvider;
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getHeader(RecyclerView parent, int position) {
            long headerId = adapter.getHeaderId(position);
            View header = headerViews.get(headerId);
            if (header != null) {
                return header;
            }
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Before the list's first layout its size is still 0. The header is then measured
            // at its own size and not cached, so it is measured again once the size is known.
            boolean vertical = orientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL;
            int crossSize = vertical ? parent.getWidth() : parent.getHeight();
            int crossSpec = crossSize > 0
                    ? View.MeasureSpec.makeMeasureSpec(crossSize, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int alongSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int widthSpec = vertical ? crossSpec : alongSpec;
            int heightSpec = vertical ? alongSpec : crossSpec;
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            if (crossSize > 0) {
                headerViews.put(headerId, header);
            }
            return header;
        }

        @Override
        public void invalidate() {
            headerViews.clear();
        }
    }
}
