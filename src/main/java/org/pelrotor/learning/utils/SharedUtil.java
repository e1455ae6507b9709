package org.pelrotor.learning.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.pelrotor.learning.data.Constant;

/**
 * Reads and writes the app's preferences. Every value lives in the private preference file named
 * by Constant.USER_TABLE ("userdata"), under the key the caller gives; Shared holds the keys.
 */
public class SharedUtil {

    private SharedUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(Constant.USER_TABLE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Without a stored value this returns null.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
