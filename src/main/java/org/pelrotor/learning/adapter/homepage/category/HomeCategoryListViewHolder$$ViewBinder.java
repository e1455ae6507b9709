/*
 * Binds and releases the single RecyclerView field of a HomeCategoryListViewHolder: bind looks up
 * the required view by id, casts it into the target's field and returns an unbinder that later
 * clears that field.
 */
package org.pelrotor.learning.adapter.homepage.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeCategoryListViewHolder$$ViewBinder<T extends HomeCategoryListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_category_list, "field 'rvCategoryList'");
    target.rvCategoryList = finder.castView(view, R.id.rv_category_list, "field 'rvCategoryList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeCategoryListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once per binding; a second call finds the target already nulled by the
      // first and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvCategoryList = null;
    }
  }
}
