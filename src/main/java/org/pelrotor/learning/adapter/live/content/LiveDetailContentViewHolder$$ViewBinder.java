/*
 * Finds the six views of the live detail layout in a source object through a Finder, including an
 * HtmlTextView for the description, and assigns each to the matching holder field. The returned
 * unbinder nulls exactly those fields, and it can do so only once. Bind and unbind must list the
 * same fields to keep them in step.
 */
package org.pelrotor.learning.adapter.live.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class LiveDetailContentViewHolder$$ViewBinder<T extends LiveDetailContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built first, yet it reaches the caller only after all six lookups succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup pairs a required find with a cast to the field's declared type, such as
    // LinearLayout for inforel. The quoted name identifies the field in failure reports.
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.masterNameTv, "field 'masterNameTv'");
    target.masterNameTv = finder.castView(view, R.id.masterNameTv, "field 'masterNameTv'");
    view = finder.findRequiredView(source, R.id.masterInfoTv, "field 'masterInfoTv'");
    target.masterInfoTv = finder.castView(view, R.id.masterInfoTv, "field 'masterInfoTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.inforel, "field 'inforel'");
    target.inforel = finder.castView(view, R.id.inforel, "field 'inforel'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LiveDetailContentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guarding on target makes a repeat unbind throw instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same six fields that bind assigned, in the same order.
     */
    protected void unbind(T target) {
      target.titleTv = null;
      target.masterNameTv = null;
      target.masterInfoTv = null;
      target.timeTv = null;
      target.inforel = null;
      target.contentTv = null;
    }
  }
}
