/*
 * Base for the full-screen update popups. It keeps the activity, download URL and version for
 * subclasses and shows the popup centred over its own content view. During setup, subclasses that
 * report a forced update are made non-focusable.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.pelrotor.learning.base.FullScreenPopupWindow;

public abstract class BaseUpdateApkPopupWindow extends FullScreenPopupWindow {

    protected RxAppCompatActivity activity;
    protected String downloadUrl;
    protected String version;

    public BaseUpdateApkPopupWindow(RxAppCompatActivity activity, String downloadUrl, String version) {
        super(activity);
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.version = version;
    }

    protected abstract boolean isForceUpdate();

    @Override
    protected void settingPopupWindow() {
        super.settingPopupWindow();

        // A popup that is not focusable does not take the back key, so a forced prompt cannot be
        // closed that way.
        setFocusable(!isForceUpdate());

        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches unconsumed, so the content view's normal touch
                // handling still runs.
                return false;
            }
        });

    }

    public void show() {
        this.showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
    }
}
