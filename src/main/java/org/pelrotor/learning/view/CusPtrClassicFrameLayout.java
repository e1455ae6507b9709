package org.pelrotor.learning.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrHandler;

/**
 * Pull-to-refresh frame that leaves sideways swipes to its content: once a gesture has moved
 * further across than down, that gesture cannot start a refresh, so horizontal lists and banners
 * inside can be swiped freely. Everything else is PtrClassicFrameLayout's behaviour.
 */
public class CusPtrClassicFrameLayout extends PtrClassicFrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;

    /**
     * True from the moment the current gesture is judged horizontal until the next ACTION_DOWN.
     */
    private boolean horizontalMove;

    public CusPtrClassicFrameLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CusPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The handler is wrapped so that its refresh check is refused during a horizontal gesture; its
     * onRefreshBegin is called unchanged. Null clears the handler.
     */
    @Override
    public void setPtrHandler(final PtrHandler ptrHandler) {
        if (ptrHandler == null) {
            super.setPtrHandler((PtrHandler) null);
            return;
        }
        super.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return !horizontalMove && ptrHandler.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrHandler.onRefreshBegin(frame);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontalMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!horizontalMove) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    if (dx > touchSlop && dx > dy) {
                        horizontalMove = true;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
