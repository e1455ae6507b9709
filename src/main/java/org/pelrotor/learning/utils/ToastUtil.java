package org.pelrotor.learning.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. Safe to call from any thread: off the main thread the toast is posted to it. A
 * null context or an empty message shows nothing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(Context context, @StringRes int msgRes) {
        if (context == null) {
            return;
        }
        show(context, context.getString(msgRes));
    }

    /**
     * Reports a failed operation (e.g. a refused redeem code) with the server's message.
     */
    public static void ToastMessageFail(Context context, String msg) {
        show(context, msg);
    }

    /**
     * Reports a completed operation (e.g. "copied").
     */
    public static void ToastMessageSuccess(Context context, String msg) {
        show(context, msg);
    }

    private static void show(Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context, so a toast still shows after the screen that asked is gone.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
