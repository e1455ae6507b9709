// Stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent). The served SDK's bytecode fails
// verification under Robolectric, so this keeps the calls the app makes and reports nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String event, Map<String, String> values) {
    }

    public static void onKillProcess(Context context) {
    }
}
