/*
 * Attaches the cover, divider, title, author-name and time views of a recommended-news row to
 * SectionRecommendViewHolder and returns an Unbinder that clears the same five fields. Each lookup
 * throws with the quoted field name if the id is missing or the view's type does not match the
 * field.
 */
package org.pelrotor.learning.adapter.course.section.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SectionRecommendViewHolder$$ViewBinder<T extends SectionRecommendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // dividerView is declared as View, so no cast is needed.
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SectionRecommendViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A used unbinder has a null target, so unbinding the same row twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all five references, so the holder no longer keeps the row's views reachable.
     */
    protected void unbind(T target) {
      target.ivCover = null;
      target.dividerView = null;
      target.tvTitle = null;
      target.nameTv = null;
      target.tvTime = null;
    }
  }
}
