/*
 * Finds the list's RecyclerView and refresh layout by id in the inflated view and stores them in
 * the fragment's fields. The returned unbinder clears those fields exactly once.
 */
package org.pelrotor.learning.fragment.funnyArt;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class FunnyArtListFragment$$ViewBinder<T extends FunnyArtListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the target field and is used when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.rv_funny_art_list, "field 'rvFunnyArtList'");
    target.rvFunnyArtList = finder.castView(view, R.id.rv_funny_art_list, "field 'rvFunnyArtList'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FunnyArtListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the view fields so the fragment no longer holds references to the views.
     */
    protected void unbind(T target) {
      target.rvFunnyArtList = null;
      target.refreshLoadMoreView = null;
    }
  }
}
