/*
 * Binds the tv_more_comment view into a CourseHomePageEvaluationMoreViewHolder's tvMoreComment
 * field. It returns an unbinder that clears that field again.
 */
package org.pelrotor.learning.adapter.course.homepage.evaluation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CourseHomePageEvaluationMoreViewHolder$$ViewBinder<T extends CourseHomePageEvaluationMoreViewHolder> implements ViewBinder<T> {
  /**
   * The lookup is required, so a layout without tv_more_comment fails the bind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment'");
    target.tvMoreComment = finder.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CourseHomePageEvaluationMoreViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than repeating the reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvMoreComment = null;
    }
  }
}
