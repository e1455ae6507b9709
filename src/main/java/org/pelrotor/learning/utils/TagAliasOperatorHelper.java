package org.pelrotor.learning.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets and removes this device's push alias (the customer id) and push tags (interest categories
 * and gender) with JPush. The action codes are those of the callers: 2 sets, 3 deletes. JPush
 * reports the outcome of each operation later, to the app's push receiver, with the sequence
 * number given here.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperator";

    /**
     * Replace the alias / the whole tag set.
     */
    public static final int ACTION_SET = 2;

    /**
     * Remove the alias / the given tags.
     */
    public static final int ACTION_DELETE = 3;

    private static volatile TagAliasOperatorHelper instance;

    /**
     * Sequence numbers of alias operations, which the callers do not give.
     */
    private int aliasSequence;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * ACTION_SET makes alias this device's alias (an empty alias is not set); ACTION_DELETE
     * removes the device's alias, whatever alias is given.
     */
    public void handleAlias(Context context, int action, String alias) {
        if (context == null) {
            return;
        }
        int sequence;
        synchronized (this) {
            sequence = ++aliasSequence;
        }
        switch (action) {
            case ACTION_SET:
                if (TextUtils.isEmpty(alias)) {
                    Log.w(TAG, "empty alias not set");
                    return;
                }
                JPushInterface.setAlias(context.getApplicationContext(), sequence, alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context.getApplicationContext(), sequence);
                break;
            default:
                Log.w(TAG, "unsupported alias action " + action);
                break;
        }
    }

    /**
     * ACTION_SET replaces the device's tags with tags; ACTION_DELETE removes tags from them.
     */
    public void hadleTag(Context context, int action, Set<String> tags, int sequence) {
        if (context == null) {
            return;
        }
        switch (action) {
            case ACTION_SET:
                JPushInterface.setTags(context.getApplicationContext(), sequence, tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context.getApplicationContext(), sequence, tags);
                break;
            default:
                Log.w(TAG, "unsupported tag action " + action);
                break;
        }
    }
}
