/*
 * Connects a RelatedCourseListViewHolder to its divider, title tag and inner list. bind finds each
 * required view by id in the source and stores it on the target. The returned unbinder later nulls
 * the same three fields. Each lookup carries the field name, so a missing view can be reported
 * against it.
 */
package org.pelrotor.learning.adapter.course.homepage.related;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class RelatedCourseListViewHolder$$ViewBinder<T extends org.pelrotor.learning.adapter.course.homepage.related.RelatedCourseListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    view1 = finder.findRequiredView(source, R.id.view_module_divider, "field 'viewModuleDivider'");
    // No cast is needed because the field is a plain View.
    target.viewModuleDivider = view1;
    view1 = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
    target.tvTitleTag = finder.castView(view1, R.id.tv_title_tag, "field 'tvTitleTag'");
    view1 = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view1, R.id.rv_data_list, "field 'rvDataList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.adapter.course.homepage.related.RelatedCourseListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice fails, because the first call drops the target after clearing its fields.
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
