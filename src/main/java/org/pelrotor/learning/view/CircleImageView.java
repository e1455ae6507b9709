/*
 * Draws the image drawable as a circle through a bitmap shader. Each setImage method clears the
 * cached bitmap and shader size through resetBitmap, and onSizeChanged clears only the size.
 * onDraw then rebuilds lazily: it converts the drawable once with toBitmap, calls setUpShader
 * whenever the padded content box differs from the size the shader was built for, and fills a
 * circle with the paint. The paint, matrix and cache fields are shared between these steps.
 */
package org.pelrotor.learning.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that shows its drawable cropped to a centred circle, scaled like centerCrop. Used for
 * user head icons. Without a drawable, or with an empty one, nothing is drawn.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    /**
     * Bitmap of the current drawable and the view size its shader was set up for; rebuilt when
     * the drawable or the size changes.
     */
    private Bitmap bitmap;
    private int shaderWidth;
    private int shaderHeight;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero never equals a drawn size, because onDraw returns early for sizes of 0 or less, so
        // this forces setUpShader on the next draw.
        shaderWidth = 0;
        shaderHeight = 0;
    }

    private void resetBitmap() {
        bitmap = null;
        shaderWidth = 0;
        shaderHeight = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null) {
            // Conversion runs here instead of in the setters, so a failed or empty drawable is
            // tried again on each draw.
            bitmap = toBitmap(getDrawable());
            if (bitmap == null) {
                return;
            }
        }
        if (shaderWidth != width || shaderHeight != height) {
            setUpShader(width, height);
        }
        // The radius is half the smaller content side. For example, a 100×60 box gives 30, centred
        // at padding plus (50, 30).
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, bitmapPaint);
    }

    /**
     * Scales the bitmap so it covers the content box (centerCrop) and centres it there.
     */
    private void setUpShader(int width, int height) {
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float scale;
        float dx = 0;
        float dy = 0;
        // Cross-multiplying compares aspect ratios without dividing. For example, a 200×100 bitmap
        // in a 100×100 box gives 20000 > 10000, so scale = 1 and dx = (100 − 200) × 0.5 = −50,
        // which hides 50 px on each side.
        if (bw * height > width * bh) {
            scale = height / (float) bh;
            dx = (width - bw * scale) * 0.5f;
        } else {
            scale = width / (float) bw;
            dy = (height - bh * scale) * 0.5f;
        }
        shaderMatrix.set(null);
        shaderMatrix.setScale(scale, scale);
        // Padding is added because the circle is drawn in view coordinates, not content
        // coordinates.
        shaderMatrix.postTranslate(dx + getPaddingLeft(), dy + getPaddingTop());
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        shaderWidth = width;
        shaderHeight = height;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            // A plain colour looks the same at any scale, so a 2×2 bitmap is enough.
            int w = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
            int h = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
            if (w <= 0 || h <= 0) {
                // A drawable without a positive intrinsic size cannot be rasterised here, so
                // nothing is drawn.
                return null;
            }
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return result;
        } catch (OutOfMemoryError e) {
            // When memory runs out, onDraw draws nothing, and the conversion is tried again
            // because the bitmap stays null.
            return null;
        }
    }
}
