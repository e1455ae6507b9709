package org.pelrotor.learning.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * Text helpers for list titles.
 */
public class StrUtil {

    private StrUtil() {
    }

    /**
     * The text with an icon in front of it (e.g. the "free" or "top" badge), separated by a space.
     * The icon takes the place of a leading placeholder character and keeps its own size. Null
     * text counts as "".
     */
    public static SpannableString addLeftImageSpan(Context context, String text, @DrawableRes int drawableRes) {
        SpannableString spannable = new SpannableString("  " + (text == null ? "" : text));
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
