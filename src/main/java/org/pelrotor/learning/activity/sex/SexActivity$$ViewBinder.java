/*
 * Binds the gender screen's views. bind looks up the two icons and the two clickable rows by id,
 * stores them on the activity, and routes clicks on either row to the activity's onClick. The
 * returned unbinder keeps the row views so that unbind can remove their listeners and clear the
 * activity's fields, and it can run only once.
 */
package org.pelrotor.learning.activity.sex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SexActivity$$ViewBinder<T extends org.pelrotor.learning.activity.sex.SexActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView uses the quoted description to report a view missing from the layout.
    view = finder.findRequiredView(source, R.id.manImg, "field 'manImg'");
    target.manImg = finder.castView(view, R.id.manImg, "field 'manImg'");
    view = finder.findRequiredView(source, R.id.manRel, "field 'manRel' and method 'onClick'");
    target.manRel = finder.castView(view, R.id.manRel, "field 'manRel'");
    // The row view is kept on the unbinder so that unbind can reach it to drop its click listener,
    // independent of the activity's field.
    unbinder.manRelView = view;
    // Each click is passed to doClick, which forwards the clicked row to the shared onClick
    // handler; that handler tells the rows apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.womanImg, "field 'womanImg'");
    target.womanImg = finder.castView(view, R.id.womanImg, "field 'womanImg'");
    view = finder.findRequiredView(source, R.id.womanRel, "field 'womanRel' and method 'onClick'");
    target.womanRel = finder.castView(view, R.id.womanRel, "field 'womanRel'");
    unbinder.womanRelView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.sex.SexActivity> implements Unbinder {
    private T target;

    View manRelView;

    View womanRelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.manImg = null;
      manRelView.setOnClickListener(null);
      target.manRel = null;
      target.womanImg = null;
      womanRelView.setOnClickListener(null);
      target.womanRel = null;
    }
  }
}
