/*
 * A ConvenientBanner that asks a parent container not to intercept touches once setParentView has
 * supplied it. It does this for every event except ACTION_UP, at the dispatch, intercept and touch
 * stages, so drags stay with the banner and do not go to a scrolling ancestor. Without a parent
 * view it behaves like its superclass.
 */
package org.pelrotor.learning.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class CusConvenientBanner<T> extends ConvenientBanner{

    private ViewGroup mView;

    public CusConvenientBanner(Context context,boolean canLoop) {
        super(context,canLoop);
    }

    public CusConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(ViewGroup parentView) {
        this.mView = parentView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The disallow request is made before the superclass handles the event, so the parent
        // already honours it for this DOWN or MOVE.
        if(mView!=null&&ev.getAction()!=MotionEvent.ACTION_UP){
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(mView!=null&&ev.getAction()!=MotionEvent.ACTION_UP){
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(mView!=null&&ev.getAction()!=MotionEvent.ACTION_UP){
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
