/*
 * Looks up each view of a course row by id and stores it in the matching
 * CollectionCourseViewHolder field. It returns an Unbinder that later sets those fields back to
 * null. bind must run before setData reads any field. The returned Unbinder works once, because a
 * second unbind throws.
 */
package org.pelrotor.learning.adapter.collection.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CollectionCourseViewHolder$$ViewBinder<T extends org.pelrotor.learning.adapter.collection.course.CollectionCourseViewHolder>
    implements ViewBinder<T> {
  /**
   * findRequiredView throws, naming the field, if the id is absent from source, so a layout
   * missing any of these eight views stops binding. castView converts each view to the field's
   * declared type, so a mismatched widget type also throws.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'");
    target.ivCourse = finder.castView(view, R.id.iv_course, "field 'ivCourse'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.fl_cover, "field 'flCover'");
    target.flCover = finder.castView(view, R.id.fl_cover, "field 'flCover'");
    view = finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'");
    target.ivLabel = finder.castView(view, R.id.iv_label, "field 'ivLabel'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_mentor_name, "field 'tvMentorName'");
    target.tvMentorName = finder.castView(view, R.id.tv_mentor_name, "field 'tvMentorName'");
    view = finder.findRequiredView(source, R.id.tv_mentor_position, "field 'tvMentorPosition'");
    target.tvMentorPosition = finder.castView(view, R.id.tv_mentor_position, "field 'tvMentorPosition'");
    view = finder.findRequiredView(source, R.id.tv_course_section_number, "field 'tvCourseSectionNumber'");
    target.tvCourseSectionNumber = finder.castView(view, R.id.tv_course_section_number, "field 'tvCourseSectionNumber'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder. It is created before the lookups and
   * keeps the target for later clearing.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends org.pelrotor.learning.adapter.collection.course.CollectionCourseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws rather than clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind set, so the holder keeps no view references
     * afterwards and any later use of them sees null.
     */
    protected void unbind(T target) {
      target.ivCourse = null;
      target.tvLabel = null;
      target.flCover = null;
      target.ivLabel = null;
      target.tvCourseName = null;
      target.tvMentorName = null;
      target.tvMentorPosition = null;
      target.tvCourseSectionNumber = null;
    }
  }
}
