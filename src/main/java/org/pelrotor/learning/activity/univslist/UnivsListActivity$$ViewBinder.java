/*
 * Connects UnivsListActivity's recycler view, side-bar dialog text view and side bar to the views
 * found under the given source. It returns an unbinder that later clears those three fields. bind
 * fills the fields in the order listed, and the unbinder keeps the target only until unbind runs
 * once.
 */
package org.pelrotor.learning.activity.univslist;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.SideBar;

public class UnivsListActivity$$ViewBinder<T extends UnivsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after all three views
    // have been found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is a required lookup: if the layout has no view with this id, ButterKnife fails with an
    // error naming the field instead of leaving it null.
    view = finder.findRequiredView(source, R.id.rv_recycler_view, "field 'rvRecyclerView'");
    target.rvRecyclerView = finder.castView(view, R.id.rv_recycler_view, "field 'rvRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_sidebar_dialog, "field 'tvSidebarDialog'");
    target.tvSidebarDialog = finder.castView(view, R.id.tv_sidebar_dialog, "field 'tvSidebarDialog'");
    view = finder.findRequiredView(source, R.id.view_quick_search_side_bar, "field 'viewQuickSearchSideBar'");
    target.viewQuickSearchSideBar = finder.castView(view, R.id.view_quick_search_side_bar, "field 'viewQuickSearchSideBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UnivsListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvRecyclerView = null;
      target.tvSidebarDialog = null;
      target.viewQuickSearchSideBar = null;
    }
  }
}
