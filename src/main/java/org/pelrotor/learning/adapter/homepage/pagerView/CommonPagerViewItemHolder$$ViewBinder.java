/*
 * Attaches the five views of a CommonPagerViewItemHolder by id (divider, title, "more" link, pager
 * and pager container) and returns an unbinder that nulls them again. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails during bind. The unbinder holds the
 * holder only until its first unbind, and a second call throws.
 */
package org.pelrotor.learning.adapter.homepage.pagerView;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.viewpager.ViewPagerTransform;

public class CommonPagerViewItemHolder$$ViewBinder<T extends CommonPagerViewItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The divider is stored as a plain View and needs no cast. The other four are cast to their
    // field types, so a layout whose view has a different class fails at that cast.
    view = finder.findRequiredView(source, R.id.view_module_divider, "field 'viewModuleDivider'");
    target.viewModuleDivider = view;
    view = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
    target.tvTitleTag = finder.castView(view, R.id.tv_title_tag, "field 'tvTitleTag'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.data_view_pager, "field 'dataViewPager'");
    target.dataViewPager = finder.castView(view, R.id.data_view_pager, "field 'dataViewPager'");
    view = finder.findRequiredView(source, R.id.fl_view_pager_container, "field 'flViewPagerContainer'");
    target.flViewPagerContainer = finder.castView(view, R.id.fl_view_pager_container, "field 'flViewPagerContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommonPagerViewItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared; target is set to null only after
      // the fields are reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewModuleDivider = null;
      target.tvTitleTag = null;
      target.tvMore = null;
      target.dataViewPager = null;
      target.flViewPagerContainer = null;
    }
  }
}
