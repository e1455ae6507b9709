/*
 * Reads a color resource with Context.getColor on API 23 and later, and falls back to the
 * Resources call on older versions.
 */
package org.pelrotor.learning.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

public class ResourceUtil {

    @ColorInt
    public static int getColor(Context context, @ColorRes int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        } else {
            return context.getResources().getColor(id);
        }
    }
}
