package org.pelrotor.learning.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state as the screens check it before a request.
 */
public class WifiUtil {

    private WifiUtil() {
    }

    /**
     * True when the device has an active network that is connected (Wi-Fi, mobile data or any
     * other).
     */
    public static boolean isConnectivity(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
