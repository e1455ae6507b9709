package org.pelrotor.learning.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.pelrotor.learning.utils.ToastUtil;

/**
 * Base of the app's popups. The constructor inflates getLayoutRes as the content view, binds it
 * with ButterKnife and then calls settingPopupWindow, so a subclass's bound views are ready there
 * but its own fields (assigned after super(...)) are not yet. By default a tap outside
 * getInnerContentView (on the dimmed backdrop of a full-screen popup) dismisses it; subclasses
 * may replace that touch listener. onDestroy unbinds the views.
 */
public abstract class BasePopupWindow extends PopupWindow {

    private final Context context;
    private Unbinder unbinder;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        settingPopupWindow();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * The visible panel inside the content view; touches outside it close the popup.
     */
    protected abstract View getInnerContentView();

    /**
     * Window settings, called once from the constructor after binding: full width, as tall as
     * the content, transparent window background, focusable (Back closes it).
     */
    protected void settingPopupWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && isOutsideInnerContent(event)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private boolean isOutsideInnerContent(MotionEvent event) {
        View inner = getInnerContentView();
        View content = getContentView();
        if (inner == null || inner == content) {
            return false;
        }
        // The panel's bounds, moved from its parent's coordinates into the content view's, where
        // the touch is given.
        Rect bounds = new Rect();
        inner.getHitRect(bounds);
        View parent = inner.getParent() instanceof View ? (View) inner.getParent() : null;
        while (parent != null && parent != content) {
            bounds.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return !bounds.contains((int) event.getX(), (int) event.getY());
    }

    public Context getContext() {
        return context;
    }

    protected void inputToast(String msg) {
        ToastUtil.showToast(context, msg);
    }

    protected void inputToast(@StringRes int msgRes) {
        ToastUtil.showToast(context, msgRes);
    }

    /**
     * Releases the bound views; call when the owning screen is destroyed.
     */
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
