/*
 * Binds the head icon, nickname, time and comment views of a CommentViewHolder by id from the
 * source into its fields. It returns an unbinder that sets those four fields back to null.
 */
package org.pelrotor.learning.adapter.comment.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CommentViewHolder$$ViewBinder<T extends CommentViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id fails the bind, and the quoted field name identifies
   * which view was absent.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.civ_head_icon, "field 'civHeadIcon'");
    target.civHeadIcon = finder.castView(view, R.id.civ_head_icon, "field 'civHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a repeated call rather than resetting an already released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the holder reachable.
      target = null;
    }

    protected void unbind(T target) {
      target.civHeadIcon = null;
      target.tvNickname = null;
      target.tvTime = null;
      target.tvComment = null;
    }
  }
}
