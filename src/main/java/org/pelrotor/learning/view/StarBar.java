package org.pelrotor.learning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5. Marks may be fractional, drawn as a partly
 * filled star, unless setIntegerMark(true) rounds them up to whole stars. The bar takes touches
 * only once an OnStarChangeListener is set, so bars used for display stay fixed; a touch or drag
 * sets the mark from the finger's position, e.g. anywhere on the third star gives 3 in integer
 * mode. Each setStarMark call, and each touch that changes the mark, is reported to the listener.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.rgb(0xFF, 0xB4, 0x00);
    private static final int EMPTY_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starDistance;

    private float starMark = 0f;
    private boolean integerMark = false;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = dp(context, 20);
        starDistance = dp(context, 5);
        paint.setStyle(Paint.Style.FILL);
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * With true, marks are rounded up to whole stars from then on; the current mark is rounded
     * at once.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        if (integerMark) {
            starMark = (float) Math.ceil(starMark);
            invalidate();
        }
    }

    /**
     * Sets the mark, clamped to 0..5 (and rounded up in integer mode), and reports it.
     */
    public void setStarMark(float mark) {
        setStarMarkSilently(Float.isNaN(mark) ? 0f : mark);
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + starDistance * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starDistance);
            buildStar(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inscribed in the starSize square at (left, top).
     */
    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.382f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onStarChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star owns its width plus the gap after it.
                float mark = x / (starSize + starDistance);
                float within = x - (int) mark * (starSize + starDistance);
                mark = (int) mark + Math.min(1f, within / starSize);
                float before = starMark;
                setStarMarkSilently(mark);
                if (starMark != before) {
                    onStarChangeListener.onStarChange(starMark);
                }
                return true;
            default:
                return true;
        }
    }

    private void setStarMarkSilently(float mark) {
        float value = integerMark ? (float) Math.ceil(mark) : mark;
        starMark = Math.max(0f, Math.min(STAR_COUNT, value));
        invalidate();
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
