package org.pelrotor.learning.listener;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import org.pelrotor.learning.utils.ToastUtil;

/**
 * Tells the user how a share ended: done, failed or cancelled. ShareSDK may report on a worker
 * thread; the toast goes to the main thread either way. The screen is held weakly, so a share
 * that ends after the screen closed shows nothing.
 */
public class SharePlatformActionListener implements PlatformActionListener {

    private static final String TAG = "Share";

    private final WeakReference<Activity> activityRef;

    public SharePlatformActionListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        toast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.w(TAG, "share failed on " + (platform != null ? platform.getName() : "?"), throwable);
        toast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        toast("分享已取消");
    }

    private void toast(String msg) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            ToastUtil.showToast(activity, msg);
        }
    }
}
