/*
 * Connects a LiveDiscoverViewHolder's fields to views found by id in a source, and returns an
 * unbinder that later clears them. bind looks up four views, with no play icon, and casts each one
 * to its field's type, except the divider, which stays a plain View. unbind nulls the same four
 * fields.
 */
package org.pelrotor.learning.adapter.discover.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class LiveDiscoverViewHolder$$ViewBinder<T extends LiveDiscoverViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target from this point until unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed so that the error names the field whose id cannot be
    // found.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LiveDiscoverViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here, because the first call sets target to null just below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears the same four fields that bind assigned, so the two lists must stay in step.
     */
    protected void unbind(T target) {
      target.ivCover = null;
      target.dividerView = null;
      target.tvTitle = null;
      target.tvState = null;
    }
  }
}
