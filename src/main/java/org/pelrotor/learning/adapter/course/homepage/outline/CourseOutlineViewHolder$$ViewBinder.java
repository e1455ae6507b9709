/*
 * Connects a CourseOutlineViewHolder to its row views. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. The returned unbinder
 * later clears those same three fields. The string passed with each lookup names the field, so a
 * missing or mistyped view can be reported against it.
 */
package org.pelrotor.learning.adapter.course.homepage.outline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CourseOutlineViewHolder$$ViewBinder<T extends org.pelrotor.learning.adapter.course.homepage.outline.CourseOutlineViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    view1 = finder.findRequiredView(source, R.id.tv_chapter_title, "field 'tvChapterTitle'");
    target.tvChapterTitle = finder.castView(view1, R.id.tv_chapter_title, "field 'tvChapterTitle'");
    view1 = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view1, R.id.tv_desc, "field 'tvDesc'");
    view1 = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view1, R.id.iv_play, "field 'ivPlay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.adapter.course.homepage.outline.CourseOutlineViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the target is dropped after the first call clears
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvChapterTitle = null;
      target.tvDesc = null;
      target.ivPlay = null;
    }
  }
}
