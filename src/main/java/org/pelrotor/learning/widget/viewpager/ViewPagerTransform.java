/*
 * A ViewPager that shrinks pages vertically and dims them as they move away from the centre, and
 * that claims horizontal drags early. The constructor installs DepthPageTransformer, which scales
 * and fades each page according to its offset. It also starts every newly added child at the
 * minimum scale and alpha, so the child matches its neighbours before the first transform pass.
 * onInterceptTouchEvent records the down x in lastDownX and takes the gesture once a move strays
 * more than X_DISTANCE pixels from it.
 */
package org.pelrotor.learning.widget.viewpager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * VP Custom Tansform
 */
public class ViewPagerTransform extends ViewPager {

    /**
     * Scale and alpha used one page or more away from the centre. Both rise linearly to 1 for the
     * centred page.
     */
    private static final float MIN_SCALE = 0.8f;

    private static final float MIN_ALPHA = 0.8f;

    private static final float X_DISTANCE = 15.0f;

    /**
     * X of the most recent ACTION_DOWN. Move events are measured against it.
     */
    private float lastDownX;

    public ViewPagerTransform(Context context) {
        this(context,null);
    }

    public ViewPagerTransform(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new DepthPageTransformer());
        //添加子控件的事件
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only Y is scaled, so pages keep their full width and stay edge to edge.
                child.setScaleY(MIN_SCALE);
                child.setAlpha(MIN_ALPHA);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * Intercepts horizontal moves longer than X_DISTANCE so the pager takes them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                lastDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at x=100 and a move to x=116 give 16 > 15, so the pager
                // intercepts. A move to x=115 does not.
                if(Math.abs(lastDownX-ev.getX())>X_DISTANCE){
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    public class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            } else if (position <= 0) { // [-1,0]
                // At position -0.5, scaleFactor is 0.8 + 0.5*0.2 = 0.9 and alphaFactor is also
                // 0.9. At position 0 both are 1.
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
                float alphaFactor = MIN_ALPHA + (1 - Math.abs(position)) * (1 - MIN_ALPHA);
                view.setScaleY(scaleFactor);
                view.setAlpha(alphaFactor);
            } else if (position <= 1) { // (0,1]
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
                float alphaFactor = MIN_ALPHA + (1 - Math.abs(position)) * (1 - MIN_ALPHA);
                view.setScaleY(scaleFactor);
                view.setAlpha(alphaFactor);
            } else { // (1,+Infinity]
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            }
        }
    }
}
