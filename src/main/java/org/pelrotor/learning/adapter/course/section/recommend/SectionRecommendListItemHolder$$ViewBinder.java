/*
 * Attaches a divider, a title tag and the nested RecyclerView of the recommendation block to
 * SectionRecommendListItemHolder, and returns an Unbinder that nulls the same three fields; it may
 * be used once.
 */
package org.pelrotor.learning.adapter.course.section.recommend;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SectionRecommendListItemHolder$$ViewBinder<T extends SectionRecommendListItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_module_divider, "field 'viewModuleDivider'");
    // The divider field is declared as a plain View, so the found view is assigned without a cast.
    target.viewModuleDivider = view;
    view = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
    target.tvTitleTag = finder.castView(view, R.id.tv_title_tag, "field 'tvTitleTag'");
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    // The holder's constructor calls methods on rvDataList right after its super constructor, so
    // this assignment has to have happened by then.
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SectionRecommendListItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice; the target is nulled only after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewModuleDivider = null;
      target.tvTitleTag = null;
      target.rvDataList = null;
    }
  }
}
