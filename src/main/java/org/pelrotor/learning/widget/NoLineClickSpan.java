package org.pelrotor.learning.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text without the link underline and link colour, so the text keeps the colour of
 * other spans over it. Subclasses say what a click does.
 */
public abstract class NoLineClickSpan extends ClickableSpan {

    /**
     * The text the span covers.
     */
    private final String text;

    public NoLineClickSpan(String text) {
        super();
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public String toString() {
        return "NoLineClickSpan{" + text + "}";
    }
}
