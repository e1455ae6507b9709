/*
 * Attaches the eight views of a course row to the matching CourseViewHolder fields and returns an
 * Unbinder that nulls those same fields later. bind looks up each view by id in the source, casts
 * it to the field's type and assigns it. createUnbinder is the hook through which the returned
 * unbinder is built. That unbinder can run once: a second unbind throws.
 */
package org.pelrotor.learning.adapter.course.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CourseViewHolder$$ViewBinder<T extends CourseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the field description, when the id is absent from the
    // inflated row, so every id used here must exist in the course item layout.
    view = finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'");
    // castView reports the same field name if the found view's type does not match the field's
    // declared type, here ImageView.
    target.ivCourse = finder.castView(view, R.id.iv_course, "field 'ivCourse'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_mentor_name, "field 'tvMentorName'");
    target.tvMentorName = finder.castView(view, R.id.tv_mentor_name, "field 'tvMentorName'");
    view = finder.findRequiredView(source, R.id.tv_mentor_position, "field 'tvMentorPosition'");
    target.tvMentorPosition = finder.castView(view, R.id.tv_mentor_position, "field 'tvMentorPosition'");
    view = finder.findRequiredView(source, R.id.tv_course_section_number, "field 'tvCourseSectionNumber'");
    target.tvCourseSectionNumber = finder.castView(view, R.id.tv_course_section_number, "field 'tvCourseSectionNumber'");
    view = finder.findRequiredView(source, R.id.tv_course_online_section_number, "field 'tvCourseOnlineSectionNumber'");
    target.tvCourseOnlineSectionNumber = finder.castView(view, R.id.tv_course_online_section_number, "field 'tvCourseOnlineSectionNumber'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'");
    target.ivLabel = finder.castView(view, R.id.iv_label, "field 'ivLabel'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CourseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so unbinding twice throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and arms the check above for any later call.
      target = null;
    }

    /**
     * Clears exactly the eight fields that bind assigned, so the holder no longer references the
     * row's views.
     */
    protected void unbind(T target) {
      target.ivCourse = null;
      target.tvCourseName = null;
      target.tvMentorName = null;
      target.tvMentorPosition = null;
      target.tvCourseSectionNumber = null;
      target.tvCourseOnlineSectionNumber = null;
      target.tvLabel = null;
      target.ivLabel = null;
    }
  }
}
