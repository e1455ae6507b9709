/*
 * Binds the single tv_no_comment view of an EmptyCommentListViewHolder by id into its tvNoComment
 * field. It returns an unbinder that clears that field.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class EmptyCommentListViewHolder$$ViewBinder<T extends EmptyCommentListViewHolder> implements ViewBinder<T> {
  /**
   * The lookup is required, so a layout without tv_no_comment fails the bind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_no_comment, "field 'tvNoComment'");
    target.tvNoComment = finder.castView(view, R.id.tv_no_comment, "field 'tvNoComment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmptyCommentListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws instead of clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releasing the reference stops the unbinder from keeping the holder reachable.
      target = null;
    }

    protected void unbind(T target) {
      target.tvNoComment = null;
    }
  }
}
