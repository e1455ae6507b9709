/*
 * Looks up SpashWecomeActivity's pager, enter button and pager layout by id, and routes clicks on
 * the latter two to onClick. The unbinder removes those listeners and clears the fields.
 * findRequiredView fails if the layout lacks one of these ids.
 */
package org.pelrotor.learning.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SpashWecomeActivity$$ViewBinder<T extends SpashWecomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vPager, "field 'vPager'");
    target.vPager = finder.castView(view, R.id.vPager, "field 'vPager'");
    view = finder.findRequiredView(source, R.id.enterBtn, "field 'enterBtn' and method 'onClick'");
    target.enterBtn = finder.castView(view, R.id.enterBtn, "field 'enterBtn'");
    unbinder.enterBtnView = view;
    // Debounced, so a quick double tap on the enter button calls onClick once; that click starts
    // the homepage and finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pager, "field 'layoutPager' and method 'onClick'");
    target.layoutPager = finder.castView(view, R.id.layout_pager, "field 'layoutPager'");
    unbinder.layoutPagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the two views that received listeners. unbind() nulls target, so a second call throws
   * IllegalStateException.
   */
  protected static class InnerUnbinder<T extends SpashWecomeActivity> implements Unbinder {
    private T target;

    View enterBtnView;

    View layoutPagerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // vPager got no listener in bind(), so only its field is cleared.
      target.vPager = null;

      enterBtnView.setOnClickListener(null);
      target.enterBtn = null;

      layoutPagerView.setOnClickListener(null);
      target.layoutPager = null;
    }
  }
}
