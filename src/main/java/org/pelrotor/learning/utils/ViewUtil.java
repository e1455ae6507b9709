package org.pelrotor.learning.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * Sets colours and compound drawables from resource ids.
 */
public class ViewUtil {

    private ViewUtil() {
    }

    public static void setTextColor(Context context, TextView textView, @ColorRes int colorRes) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setBackgroundColor(Context context, View view, @ColorRes int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Puts the drawable on the left of the text, at its own size; 0 removes the left drawable.
     * The other compound drawables are kept.
     */
    public static void setCompoundLiftDrawable(Context context, TextView textView, @DrawableRes int drawableRes) {
        Drawable left = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        Drawable[] current = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(left, current[1], current[2], current[3]);
    }

    /**
     * Puts the drawable above the text, at its own size; null removes it. The other compound
     * drawables are kept.
     */
    public static void setCompoundTopDrawable(Context context, TextView textView, Drawable drawable) {
        Drawable[] current = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(current[0], drawable, current[2], current[3]);
    }
}
