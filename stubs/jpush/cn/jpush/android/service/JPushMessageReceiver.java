// Stand-in for JPush (cn.jiguang.sdk:jpush), which is not served here: the receiver base class
// of alias and tag operation results (registered for cn.jpush.android.intent.RECEIVE_MESSAGE).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        JPushMessage message = intent.getParcelableExtra("message");
        if (message == null) {
            return;
        }
        if ("alias".equals(intent.getStringExtra("operation"))) {
            onAliasOperatorResult(context, message);
        } else if ("tags".equals(intent.getStringExtra("operation"))) {
            onTagOperatorResult(context, message);
        }
    }

    /** Result of setAlias / deleteAlias. */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /** Result of setTags / deleteTags. */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
