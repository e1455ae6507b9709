// Stand-in for JPush (cn.jiguang.sdk:jpush), which is not served here. No push server is asked:
// the alias and tags are kept in this process, and each operation's result (error code 0) goes,
// as with the real SDK, in a broadcast cn.jpush.android.intent.RECEIVE_MESSAGE to the app's own
// package, where a JPushMessageReceiver subclass hears it as onAliasOperatorResult /
// onTagOperatorResult.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    /** Sets this device's alias; sequence comes back with the result. */
    public static void setAlias(Context context, int sequence, String alias) {
        synchronized (JPushInterface.class) {
            JPushInterface.alias = alias;
        }
        report(context, "alias", new JPushMessage(alias, null, 0, sequence));
    }

    /** Removes this device's alias. */
    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            JPushInterface.alias = null;
        }
        report(context, "alias", new JPushMessage(null, null, 0, sequence));
    }

    /** Replaces this device's tags. */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        Set<String> result;
        synchronized (JPushInterface.class) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
            result = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        report(context, "tags", new JPushMessage(null, result, 0, sequence));
    }

    /** Removes these tags from this device's tags. */
    public static void deleteTags(Context context, int sequence, Set<String> oldTags) {
        Set<String> result;
        synchronized (JPushInterface.class) {
            if (oldTags != null) {
                tags.removeAll(oldTags);
            }
            result = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        report(context, "tags", new JPushMessage(null, result, 0, sequence));
    }

    private static void report(Context context, String operation, JPushMessage message) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("operation", operation);
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }
}
