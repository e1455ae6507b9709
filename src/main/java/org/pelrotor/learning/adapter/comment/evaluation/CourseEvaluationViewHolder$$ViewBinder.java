/*
 * Binds the seven views of a CourseEvaluationViewHolder with ButterKnife: bind finds each id in
 * the source in turn, casts it to the field's type and stores it on the target, and the unbinder
 * returned from bind later nulls every one of those fields.
 */
package org.pelrotor.learning.adapter.comment.evaluation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CircleImageView;
import org.pelrotor.learning.view.StarBar;

public class CourseEvaluationViewHolder$$ViewBinder<T extends CourseEvaluationViewHolder> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // These lookups are required: a missing id fails at that point and leaves the fields after it
    // unset.
    view = finder.findRequiredView(source, R.id.civ_head_icon, "field 'civHeadIcon'");
    target.civHeadIcon = finder.castView(view, R.id.civ_head_icon, "field 'civHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate'");
    target.rbEvaluate = finder.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.fl_evaluation, "field 'flEvaluation'");
    target.flEvaluation = finder.castView(view, R.id.fl_evaluation, "field 'flEvaluation'");
    // view_masked needs no cast because its field is a plain View.
    view = finder.findRequiredView(source, R.id.view_masked, "field 'viewMasked'");
    target.viewMasked = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CourseEvaluationViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Guarded by the null target, so only the first call clears the bindings and any later call
     * throws IllegalStateException.
     */
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must name the same fields that bind assigns; a field added to bind but not here stays
     * referenced after unbinding.
     */
    protected void unbind(T target) {
      target.civHeadIcon = null;
      target.tvNickname = null;
      target.rbEvaluate = null;
      target.tvComment = null;
      target.tvTime = null;
      target.flEvaluation = null;
      target.viewMasked = null;
    }
  }
}
