/*
 * Binds the four views a BaseEvaluateViewHolder shows (head icon, nickname, rating bar and comment
 * text) by looking each one up by id in the source and writing it into the holder's field. It
 * returns an unbinder that later sets those same fields back to null.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class BaseEvaluateViewHolder$$ViewBinder<T extends BaseEvaluateViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here, and the quoted field
   * name says which one in the error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.civ_head_icon, "field 'civHeadIcon'");
    target.civHeadIcon = finder.castView(view, R.id.civ_head_icon, "field 'civHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate'");
    target.rbEvaluate = finder.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseEvaluateViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws instead of resetting the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset, so the unbinder no longer holds on to the view holder.
      target = null;
    }

    protected void unbind(T target) {
      target.civHeadIcon = null;
      target.tvNickname = null;
      target.rbEvaluate = null;
      target.tvComment = null;
    }
  }
}
