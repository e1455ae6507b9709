/*
 * Binds CourseHomePageActivity's annotated fields to the views and strings of its layout, and
 * wires the four clickable views to its onViewClicked. bind looks up each required view by id,
 * casts it into the matching field and attaches a debouncing click listener where a click handler
 * is declared. It records every view that received a listener in an InnerUnbinder and fills the
 * string fields from the source's resources. The returned unbinder detaches those listeners and
 * clears the view fields; it may be used once.
 */
package org.pelrotor.learning.activity.course.homepage;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.SampleVideo;

public class CourseHomePageActivity$$ViewBinder<T extends CourseHomePageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from this description if the id is absent from
    // the layout, so a renamed id stops binding here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener drops a rapid repeat click before it reaches doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.video_player, "field 'videoPlayer'");
    view = finder.findRequiredView(source, R.id.tl_course, "field 'tlCourse'");
    target.tlCourse = finder.castView(view, R.id.tl_course, "field 'tlCourse'");
    view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'tvCollectionNum'");
    target.tvCollectionNum = finder.castView(view, R.id.tv_collection_num, "field 'tvCollectionNum'");
    view = finder.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onViewClicked'");
    target.flShare = finder.castView(view, R.id.fl_share, "field 'flShare'");
    unbinder.flShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_study, "field 'tvStartStudy' and method 'onViewClicked'");
    target.tvStartStudy = finder.castView(view, R.id.tv_start_study, "field 'tvStartStudy'");
    unbinder.tvStartStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_course, "field 'vpCourse'");
    target.vpCourse = finder.castView(view, R.id.vp_course, "field 'vpCourse'");
    // fl_collection has no field on the activity; it is bound only for its click, and the view is
    // kept in the unbinder so the listener can later be removed.
    view = finder.findRequiredView(source, R.id.fl_collection, "method 'onViewClicked'");
    unbinder.flCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four strings are read from the source's resources after the views are bound;
    // initViewPager later uses them as tab titles.
    Resources res = finder.getContext(source).getResources();
    target.courseDes = res.getString(R.string.text_course_desc);
    target.courseOutline = res.getString(R.string.text_course_outline);
    target.courseMentor = res.getString(R.string.text_course_mentor);
    target.courseEvaluation = res.getString(R.string.text_course_evaluation);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that carry listeners until unbind is called.
   */
  protected static class InnerUnbinder<T extends CourseHomePageActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View flShareView;

    View tvStartStudyView;

    View flCollectionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching the cleared
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listeners from the four recorded views and nulls the view fields on the target;
     * the string fields are left as they are.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.videoPlayer = null;
      target.tlCourse = null;
      target.tvCollectionNum = null;
      flShareView.setOnClickListener(null);
      target.flShare = null;
      tvStartStudyView.setOnClickListener(null);
      target.tvStartStudy = null;
      target.vpCourse = null;
      flCollectionView.setOnClickListener(null);
    }
  }
}
