/*
 * Binds the four views of a course description holder by resource id and returns an unbinder that
 * later clears them. bind finds each required view in the source and casts it to the field's type.
 * InnerUnbinder keeps the holder until unbind is called, then nulls every bound field.
 */
package org.pelrotor.learning.adapter.course.homepage.intro;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class CourseHomePageDescViewHolder$$ViewBinder<T extends CourseHomePageDescViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_title, "field 'tvCourseTitle'");
    target.tvCourseTitle = finder.castView(view, R.id.tv_course_title, "field 'tvCourseTitle'");
    view = finder.findRequiredView(source, R.id.tv_course_info, "field 'tvCourseInfo'");
    target.tvCourseInfo = finder.castView(view, R.id.tv_course_info, "field 'tvCourseInfo'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // The divider field is a plain View, so it is stored without a cast.
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.tv_course_desc, "field 'tvCourseDesc'");
    target.tvCourseDesc = finder.castView(view, R.id.tv_course_desc, "field 'tvCourseDesc'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CourseHomePageDescViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields; it runs while target is still set, before the
     * reference is dropped.
     */
    protected void unbind(T target) {
      target.tvCourseTitle = null;
      target.tvCourseInfo = null;
      target.dividerView = null;
      target.tvCourseDesc = null;
    }
  }
}
