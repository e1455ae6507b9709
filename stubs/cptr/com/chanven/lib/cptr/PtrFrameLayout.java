// Stand-in for Chanven's CommonPullToRefresh (com.chanven.lib.cptr), which is not served here.
// A plain FrameLayout around one content view. No header or footer is drawn; the state is kept:
// a refresh starts from autoRefresh() or a pull-down that the handler allows, and calls
// PtrHandler.onRefreshBegin; a load-more starts when a RecyclerView content is scrolled to its end
// or on a pull-up at the end of the content, and calls OnLoadMoreListener.loadMore.
package com.chanven.lib.cptr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends FrameLayout {

    /** Share of the finger's travel that the content follows while pulled. */
    private static final float DRAG_RATE = 0.5f;
    /** Distance (dp) the content must be pulled before a release starts the action. */
    private static final int TRIGGER_DP = 60;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOADMORE = -1;

    private final int touchSlop;
    private final int triggerDistance;

    private PtrHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnable;
    /** false after loadMoreComplete(false): no load-more starts again until the next refresh. */
    private boolean hasMore = true;
    /** Text the footer would show, as last set by setNoMoreData. */
    private String footerText;

    private RecyclerView watchedList;
    private final RecyclerView.OnScrollListener endOfListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    private float downX;
    private float downY;
    private int dragDirection = DRAG_NONE;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Starts a refresh as a completed pull-down would, and calls the handler's onRefreshBegin.
     * Nothing happens while a refresh or a load-more is running.
     */
    public void autoRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        hasMore = true;
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends a load-more. hasMore false: every page is loaded, so none starts until the next refresh. */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        this.hasMore = hasMore;
    }

    /** Sets the text of the load-more footer (e.g. "load more" or "no more data"). */
    public void setNoMoreData(String text) {
        this.footerText = text;
    }

    private boolean canLoadMore() {
        return loadMoreEnable && hasMore && !refreshing && !loadingMore;
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        loadingMore = true;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadMore();
        }
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watchList(findList(child));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (watchedList == null) {
            watchList(findList(getContentView()));
        }
    }

    private void watchList(RecyclerView list) {
        if (list == null || list == watchedList) {
            return;
        }
        if (watchedList != null) {
            watchedList.removeOnScrollListener(endOfListWatcher);
        }
        watchedList = list;
        watchedList.addOnScrollListener(endOfListWatcher);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean isBusy() {
        return refreshing || loadingMore || !isEnabled();
    }

    /** Decides from the finger's travel since ACTION_DOWN whether this is a pull the frame takes. */
    private int detectDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return DRAG_NONE;
        }
        View content = getContentView();
        if (dy > 0 && ptrHandler != null && ptrHandler.checkCanDoRefresh(this, content, null)) {
            return DRAG_REFRESH;
        }
        if (dy < 0 && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
            return DRAG_LOADMORE;
        }
        return DRAG_NONE;
    }

    private float dragOffset(MotionEvent ev) {
        float offset = (ev.getY() - downY) * DRAG_RATE;
        if (dragDirection == DRAG_REFRESH) {
            return Math.max(0f, offset);
        }
        return Math.min(0f, offset);
    }

    private void moveContent(float offset) {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isBusy()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = detectDrag(ev);
                if (dragDirection != DRAG_NONE) {
                    return true;
                }
                break;
            default:
                dragDirection = DRAG_NONE;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isBusy() && dragDirection == DRAG_NONE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == DRAG_NONE) {
                    dragDirection = detectDrag(ev);
                }
                if (dragDirection != DRAG_NONE) {
                    moveContent(dragOffset(ev));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragDirection != DRAG_NONE) {
                    float offset = Math.abs(dragOffset(ev));
                    int direction = dragDirection;
                    dragDirection = DRAG_NONE;
                    moveContent(0f);
                    if (offset >= triggerDistance) {
                        if (direction == DRAG_REFRESH) {
                            autoRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = DRAG_NONE;
                moveContent(0f);
                return true;
            default:
                return true;
        }
    }
}
