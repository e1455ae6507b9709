package org.pelrotor.learning.widget.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * TextView that shows an HTML string as styled text (Html.fromHtml): paragraphs, bold, links
 * (tappable) and images. Images come from the app's drawables by name, or are loaded from their
 * URLs in the background and then put in place, scaled down to the view's width. Trailing blank
 * lines that paragraphs leave are dropped.
 */
public class HtmlTextView extends AppCompatTextView {

    /**
     * Counts setHtmlFromString calls, so an image that arrives after newer text was set is not
     * put into that text.
     */
    private int htmlGeneration;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Renders html, null as empty text.
     *
     * @param useLocalDrawables true to read each img src as the name of a drawable resource of
     *                          the app; false to load it as an image URL
     */
    public void setHtmlFromString(String html, boolean useLocalDrawables) {
        final int generation = ++htmlGeneration;
        Html.ImageGetter imageGetter = useLocalDrawables ? new LocalImageGetter() : new UrlImageGetter(generation);
        Spanned spanned = Html.fromHtml(html == null ? "" : html, imageGetter, null);
        setText(trimTrailingWhitespace(spanned));
        URLSpan[] links = spanned.getSpans(0, spanned.length(), URLSpan.class);
        if (links != null && links.length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static CharSequence trimTrailingWhitespace(Spanned spanned) {
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        return new SpannableStringBuilder(spanned, 0, end);
    }

    /**
     * Scales a drawable's bounds to its intrinsic size, shrunk to the text width if wider.
     */
    private void fitBounds(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            drawable.setBounds(0, 0, 0, 0);
            return;
        }
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (maxWidth > 0 && width > maxWidth) {
            height = Math.round(height * (maxWidth / (float) width));
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
    }

    private class LocalImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            Context context = getContext();
            int id = source == null ? 0
                    : context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            if (id == 0) {
                return null;
            }
            Drawable drawable = context.getResources().getDrawable(id);
            fitBounds(drawable);
            return drawable;
        }
    }

    /**
     * Returns an empty placeholder at once and fills it when the image has loaded, then lays the
     * text out again. Needs the image loader to be initialised; without it images stay empty.
     */
    private class UrlImageGetter implements Html.ImageGetter {
        private final int generation;

        UrlImageGetter(int generation) {
            this.generation = generation;
        }

        @Override
        public Drawable getDrawable(String source) {
            final UrlDrawable placeholder = new UrlDrawable();
            if (source == null || source.length() == 0 || !ImageLoader.getInstance().isInited()) {
                return placeholder;
            }
            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage == null || generation != htmlGeneration) {
                        return;
                    }
                    Drawable drawable = new BitmapDrawable(getResources(), loadedImage);
                    fitBounds(drawable);
                    placeholder.setDrawable(drawable);
                    // Setting the same text again makes the layout take the new image size.
                    setText(getText());
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // The placeholder stays empty and takes no room.
                }
            });
            return placeholder;
        }
    }

    /**
     * Placeholder for an image that is still loading; draws the image once it is set.
     */
    private static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
            super();
            setBounds(0, 0, 0, 0);
        }

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            setBounds(drawable.getBounds());
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
