/*
 * Connects HomeLiveViewHolder's single image field to the cover view in its layout and returns an
 * unbinder that later releases it. bind resolves the required iv_live_cover view, casts it to the
 * field type and assigns it. The unbinder clears that field once.
 */
package org.pelrotor.learning.adapter.homepage.vertical.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeLiveViewHolder$$ViewBinder<T extends HomeLiveViewHolder> implements ViewBinder<T> {

  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the id is missing from the inflated layout; castView also fails if the view is not
    // of the field's type.
    view = finder.findRequiredView(source, R.id.iv_live_cover, "field 'ivLiveCover'");
    target.ivLiveCover = finder.castView(view, R.id.iv_live_cover, "field 'ivLiveCover'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeLiveViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second release: target is nulled below, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivLiveCover = null;
    }
  }
}
