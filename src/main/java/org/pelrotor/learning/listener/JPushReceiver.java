/*
 * Handles JPush broadcasts by logging all extras and then branching on the action string. A custom
 * message becomes a local notification, and tapping it opens a page picked by resourceType in the
 * EXTRA JSON. A custom message or a received notification also posts a push-message event on RxBus
 * when the user is logged in. Registration and opened notifications are only logged, and any other
 * action is logged as unhandled.
 */
package org.pelrotor.learning.listener;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelrotor.learning.R;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的自定义消息");
            processCustomMessage(context, bundle);
            // The event depends on login state, but the notification is built either way, before
            // this check.
            if (LTLogicUtils.isLogin(context)) {
                RxBusUtils.postPushMessageEvent();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的通知");

            receivingNotification(context, bundle);
            if (LTLogicUtils.isLogin(context)) {
                RxBusUtils.postPushMessageEvent();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG, "用户点击打开了通知");
        } else {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Reads the title, alert text and extras for logging only. No notification is built here.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Logger.d(TAG, "extras : " + extras);
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one line per key. NOTIFICATION_ID is read as an int, CONNECTION_CHANGE as a
        // boolean, and any other key except EXTRA as a string. EXTRA is expanded into one line per
        // JSON key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if ("cn.jpush.android.NOTIFICATION_ID".equals(key)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if ("cn.jpush.android.CONNECTION_CHANGE".equals(key)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if ("cn.jpush.android.EXTRA".equals(key)) {
                // An empty EXTRA string appends nothing and skips to the next key.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Every line repeats the outer key. For example, {"a":"1"} gives
                        // "key:cn.jpush.android.EXTRA, value: [a - 1]".
                        sb.append("\nkey:").append(key).append(", value: [").append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON is only logged, and the loop goes on with the remaining keys.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        Log.d(TAG, "-----------processCustomMessage");


        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");

        String resourceType;
        String resourceId;

        // optString returns "" for a missing key, so extras without resourceType fall through to
        // the message-list page.
        try {
            JSONObject extrasJson = new JSONObject(extras);
            resourceType = extrasJson.optString("resourceType");
            Log.d("TAGresourceType",resourceType);
            resourceId = extrasJson.optString("resourceId");
            Log.d("TAGresourceId",resourceId);
        } catch (Exception e) {
            Logger.w(TAG, "Unexpected: extras is not a valid json", e);
            // When parsing fails, the method returns without posting any notification.
            return;
        }

        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // setAutoCancel removes the notification from the shade once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message);

        Intent intent;
        // The course, courseSection and courseTag types all open the same course details page with
        // resourceId.
        if ("course".equals(resourceType) || "courseSection".equals(resourceType) || "courseTag".equals(resourceType)) {
            intent = PageJumpUtils.createCourseDetailsPageIntent(context, resourceId);

        } else if ("live".equals(resourceType)) {
            intent = PageJumpUtils.createLiveDetailsPageIntent(context, resourceId);

        } else if ("news".equals(resourceType)) {
            intent = PageJumpUtils.createNewsDetailsPageIntent(context, resourceId);

        } else if ("funny".equals(resourceType)) {
            intent = PageJumpUtils.createFunnyArtDetailsPageIntent(context, resourceId);

        } else if ("membership".equals(resourceType)) {
            intent = PageJumpUtils.createMembershipPageIntent(context, resourceId);

        } else {
            // Unknown, empty or missing types open the message list, which needs no resourceId.
            intent = PageJumpUtils.createMessageListPageIntent(context);
        }

        // NEW_TASK is needed to start an activity from a receiver's non-activity context.
        // CLEAR_TOP finishes the activities above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // The request code is the current milliseconds truncated to int, so each notification keeps
        // its own PendingIntent. FLAG_UPDATE_CURRENT only replaces extras on a matching code and intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // The id also comes from the clock, so notifications posted in different milliseconds do
        // not replace one another. Two posted in the same millisecond share an id, and the second
        // replaces the first.
        int notifyId = (int) System.currentTimeMillis();
        notifyManager.notify(notifyId, builder.build());
    }

}
