/*
 * Binds the mentor home page's views and two strings onto an activity and later releases the view
 * bindings. bind looks up each required view in the source and casts it into the matching field of
 * the target. It routes taps on the back image to onViewClicked and reads the tab title strings
 * from resources. It returns an InnerUnbinder that keeps the back view, so unbind can detach that
 * listener. Unbinding works only once, because the unbinder drops its target after the first call.
 */
package org.pelrotor.learning.activity.mentor.homepage;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class MentorHomePageActivity$$ViewBinder<T extends MentorHomePageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the back view can be stored on it while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder so unbind can still reach the view and remove its listener after
    // target.ivBack has been nulled.
    unbinder.ivBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mentor_name, "field 'tvMentorName'");
    target.tvMentorName = finder.castView(view, R.id.tv_mentor_name, "field 'tvMentorName'");
    view = finder.findRequiredView(source, R.id.tl_mentor, "field 'tlMentor'");
    target.tlMentor = finder.castView(view, R.id.tl_mentor, "field 'tlMentor'");
    view = finder.findRequiredView(source, R.id.vp_mentor, "field 'vpMentor'");
    target.vpMentor = finder.castView(view, R.id.vp_mentor, "field 'vpMentor'");
    // The strings are plain values rather than views, so the unbinder leaves mentorInfo and
    // mentorCourse set.
    Resources res = finder.getContext(source).getResources();
    target.mentorInfo = res.getString(R.string.mentor_info);
    target.mentorCourse = res.getString(R.string.mentor_course);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MentorHomePageActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running the null-outs against a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCover = null;
      // The listener is removed before the field is cleared, so the view no longer holds a
      // callback into the activity.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvMentorName = null;
      target.tlMentor = null;
      target.vpMentor = null;
    }
  }
}
