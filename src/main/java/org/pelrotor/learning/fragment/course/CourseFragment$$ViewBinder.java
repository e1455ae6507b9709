/*
 * Looks up the three views that CourseFragment needs by id from its layout and stores them in its
 * fields. It returns an unbinder that clears those fields again, and that unbinder works once per
 * bind.
 */
package org.pelrotor.learning.fragment.course;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CusPtrClassicFrameLayout;
import org.pelrotor.learning.view.CustomListview;

public class CourseFragment$$ViewBinder<T extends CourseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout, so
    // a renamed id breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.artLv, "field 'artLv'");
    target.artLv = finder.castView(view, R.id.artLv, "field 'artLv'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'loadingFail'");
    target.loadingFail = finder.castView(view, R.id.loading_fail, "field 'loadingFail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CourseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call ends up here, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses may override this to clear extra fields; the final unbind() calls it once per
     * binding.
     */
    protected void unbind(T target) {
      target.artLv = null;
      target.recyclerViewFrame = null;
      target.loadingFail = null;
    }
  }
}
