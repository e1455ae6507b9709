/*
 * Connects FunnyArtRecommendListViewHolder to the RecyclerView in its layout. bind looks the view
 * up by R.id.rv_recommend_list and stores it in rvRecommendList, and the unbinder it returns
 * clears that field again.
 */
package org.pelrotor.learning.adapter.funnyArt.details.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class FunnyArtRecommendListViewHolder$$ViewBinder<T extends FunnyArtRecommendListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id, and its message names the
    // field. castView then converts the view to the field's RecyclerView type.
    view = finder.findRequiredView(source, R.id.rv_recommend_list, "field 'rvRecommendList'");
    target.rvRecommendList = finder.castView(view, R.id.rv_recommend_list, "field 'rvRecommendList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FunnyArtRecommendListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvRecommendList = null;
    }
  }
}
