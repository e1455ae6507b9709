/*
 * Attaches the three views of a ProductsCourseViewHolder by id and can detach them again. bind
 * finds each required view in the source, casts it and stores it on the holder, then returns an
 * unbinder tied to that holder. Calling unbind on that object nulls the same three fields, and it
 * may be called only once.
 */
package org.pelrotor.learning.adapter.homepage.horizontal.productCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ProductsCourseViewHolder$$ViewBinder<T extends ProductsCourseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing course_cover, describeTv or itemLayout breaks here at bind time rather than at first
    // use.
    view = finder.findRequiredView(source, R.id.course_cover, "field 'coourseCover'");
    target.coourseCover = finder.castView(view, R.id.course_cover, "field 'coourseCover'");
    view = finder.findRequiredView(source, R.id.describeTv, "field 'describeTv'");
    target.describeTv = finder.castView(view, R.id.describeTv, "field 'describeTv'");
    view = finder.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.itemLayout, "field 'itemLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProductsCourseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, because the reference is dropped after the fields
      // are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.coourseCover = null;
      target.describeTv = null;
      target.itemLayout = null;
    }
  }
}
