// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout), which is not
// served here. A plain FrameLayout around one content view: no header or footer is drawn, but a
// refresh or load-more starts from autoRefresh()/autoLoadmore() or from a pull gesture on the
// content, calls the listener, and lasts until finishRefresh()/finishLoadmore(). As with the real
// layout, a RecyclerView content scrolled to its end also starts a load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Share of the finger's travel that the content follows while pulled. */
    private static final float DRAG_RATE = 0.5f;
    /** Distance (dp) the content must be pulled before a release starts the action. */
    private static final int TRIGGER_DP = 60;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOADMORE = -1;

    private final int touchSlop;
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;

    private RecyclerView watchedList;
    private final RecyclerView.OnScrollListener endOfListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadmore();
            }
        }
    };

    private float downX;
    private float downY;
    private int dragDirection = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh as a pull would: the layout turns refreshing and the refresh listener is
     * called. Nothing happens while a refresh or a load-more is running.
     *
     * @return true if a refresh was started
     */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a load-more as a pull-up at the end of the content would. Nothing happens while
     * load-more is disabled or finished, or while a refresh or a load-more is running.
     *
     * @return true if a load-more was started
     */
    @Override
    public boolean autoLoadmore() {
        if (refreshing || loading || !canLoadmore()) {
            return false;
        }
        loading = true;
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    /** true: every page is loaded, so no further load-more starts until this is set back to false. */
    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        this.loadmoreFinished = finished;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    private boolean canLoadmore() {
        return enableLoadmore && !loadmoreFinished;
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

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** direction < 0: can the content still scroll up (towards its start); > 0: towards its end. */
    private boolean canContentScroll(int direction) {
        View content = getContentView();
        return content != null && content.canScrollVertically(direction);
    }

    private boolean isBusy() {
        return refreshing || loading || !isEnabled();
    }

    /** Decides from the finger's travel since ACTION_DOWN whether this is a pull the layout takes. */
    private int detectDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return DRAG_NONE;
        }
        if (dy > 0 && !canContentScroll(-1)) {
            return DRAG_REFRESH;
        }
        if (dy < 0 && canLoadmore() && !canContentScroll(1)) {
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
                            autoLoadmore();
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
