/*
 * Binds the five views of a CommonHomeHorizontalItemHolder by id and returns an unbinder that
 * nulls the same five fields. Each lookup is required, so a layout missing any of these ids fails
 * during bind; the divider is kept as a plain View while the others are cast to their field types.
 */
package org.pelrotor.learning.adapter.homepage.horizontal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CommonHomeHorizontalItemHolder$$ViewBinder<T extends CommonHomeHorizontalItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.community_moreBtn, "field 'communityMoreBtn'");
    target.communityMoreBtn = finder.castView(view, R.id.community_moreBtn, "field 'communityMoreBtn'");
    view = finder.findRequiredView(source, R.id.rv_recommend_list, "field 'rvRecommendList'");
    target.rvRecommendList = finder.castView(view, R.id.rv_recommend_list, "field 'rvRecommendList'");
    view = finder.findRequiredView(source, R.id.view_module_divider, "field 'viewModuleDivider'");
    // The divider field is declared as View, so the found view is assigned without a cast.
    target.viewModuleDivider = view;
    view = finder.findRequiredView(source, R.id.free_img, "field 'freeImg'");
    target.freeImg = finder.castView(view, R.id.free_img, "field 'freeImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommonHomeHorizontalItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, since the first call releases the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clears exactly the fields bind filled, so the holder keeps no references to the released
      // views.
      target.title = null;
      target.communityMoreBtn = null;
      target.rvRecommendList = null;
      target.viewModuleDivider = null;
      target.freeImg = null;
    }
  }
}
