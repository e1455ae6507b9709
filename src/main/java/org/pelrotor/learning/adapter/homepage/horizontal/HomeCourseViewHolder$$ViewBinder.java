/*
 * Binds the cover image, description text and item layout of a HomeCourseViewHolder by id and
 * returns an unbinder that clears those three fields once. Each lookup is required, so a layout
 * lacking one of the ids fails at bind time.
 */
package org.pelrotor.learning.adapter.homepage.horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeCourseViewHolder$$ViewBinder<T extends HomeCourseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.course_cover, "field 'courseCover'");
    target.courseCover = finder.castView(view, R.id.course_cover, "field 'courseCover'");
    view = finder.findRequiredView(source, R.id.describeTv, "field 'describeTv'");
    target.describeTv = finder.castView(view, R.id.describeTv, "field 'describeTv'");
    view = finder.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.itemLayout, "field 'itemLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeCourseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so any later call throws instead of touching
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the three fields set by bind are cleared; the holder object itself is left intact.
      target.courseCover = null;
      target.describeTv = null;
      target.itemLayout = null;
    }
  }
}
