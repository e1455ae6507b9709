/*
 * Binds ProblemActivity's list and pull-to-refresh frame fields to views found by id in the given
 * source, and returns an Unbinder that clears them again. Each id is looked up as a required view,
 * so a layout that lacks either id fails at bind time and the message names the field.
 */
package org.pelrotor.learning.activity.problem;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CusPtrClassicFrameLayout;

public class ProblemActivity$$ViewBinder<T extends ProblemActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.problemLv, "field 'problemLv'");
    target.problemLv = finder.castView(view, R.id.problemLv, "field 'problemLv'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProblemActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once. The target reference is dropped after the fields are cleared, so a
     * second call throws instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is protected so a binder for a subclass can clear extra fields after these two.
     */
    protected void unbind(T target) {
      target.problemLv = null;
      target.recyclerViewFrame = null;
    }
  }
}
