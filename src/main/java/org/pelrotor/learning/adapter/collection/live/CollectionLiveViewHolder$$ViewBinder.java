/*
 * Binds the single tv_title view of a live row into the holder's tvTitle field. It returns an
 * Unbinder that sets the field back to null, and unbinding twice throws IllegalStateException.
 */
package org.pelrotor.learning.adapter.collection.live;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CollectionLiveViewHolder$$ViewBinder<T extends org.pelrotor.learning.adapter.collection.live.CollectionLiveViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming tvTitle, if the layout has no tv_title; castView requires an
    // AppCompatTextView.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.adapter.collection.live.CollectionLiveViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The held target acts as a one-shot flag, set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
    }
  }
}
