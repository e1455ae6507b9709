/*
 * Binds and releases the fragment's two views: bind looks each one up by id, casts it and stores
 * it in the target's fields. It returns an InnerUnbinder that later sets those fields back to
 * null.
 */
package org.pelrotor.learning.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CusPtrClassicFrameLayout;

public class DisCoverFragment$$ViewBinder<T extends DisCoverFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.discover_recyclerview, "field 'discoverRecyclerview'");
    target.discoverRecyclerview = finder.castView(view, R.id.discover_recyclerview, "field 'discoverRecyclerview'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DisCoverFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails because target was set to null after the first, and clearing it
      // also drops this object's reference to the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that clears the bound fields; once it has run, the null check in
     * DisCoverFragment.refreshCommit keeps late callbacks away from the released frame.
     */
    protected void unbind(T target) {
      target.discoverRecyclerview = null;
      target.recyclerViewFrame = null;
    }
  }
}
