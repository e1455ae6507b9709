/*
 * Binds the student authentication screen's widget fields to views found by id in the given
 * source, and wires click handling for four of them. bind() fills every target field in turn. It
 * gives scollRel, timeRel, commitBtn and backImg a debouncing listener that forwards to
 * target.onClick. It records those four views in an InnerUnbinder, which is the object returned to
 * the caller. Calling unbind() on it nulls the fields and detaches the listeners, and it may be
 * called only once; a second call throws.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class StudentAuthenticationActivity$$ViewBinder<T extends org.pelrotor.learning.activity.studentAuthentication.StudentAuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the layout has no view with this
    // id, so any id missing from the layout fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.realynameEt, "field 'realynameEt'");
    target.realynameEt = finder.castView(view, R.id.realynameEt, "field 'realynameEt'");
    view = finder.findRequiredView(source, R.id.enterImg, "field 'enterImg'");
    target.enterImg = finder.castView(view, R.id.enterImg, "field 'enterImg'");
    // The description names both the field and the onClick method because this view is bound to
    // both.
    view = finder.findRequiredView(source, R.id.scollRel, "field 'scollRel' and method 'onClick'");
    target.scollRel = finder.castView(view, R.id.scollRel, "field 'scollRel'");
    // The view is kept so that unbind can later detach the listener that is set on it below.
    unbinder.scollRelView = view;
    // A debouncing listener drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.enterImg1, "field 'enterImg1'");
    target.enterImg1 = finder.castView(view, R.id.enterImg1, "field 'enterImg1'");
    view = finder.findRequiredView(source, R.id.timeRel, "field 'timeRel' and method 'onClick'");
    target.timeRel = finder.castView(view, R.id.timeRel, "field 'timeRel'");
    unbinder.timeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.idEt, "field 'idEt'");
    target.idEt = finder.castView(view, R.id.idEt, "field 'idEt'");
    view = finder.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = finder.castView(view, R.id.commitBtn, "field 'commitBtn'");
    unbinder.commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.schoolTv, "field 'schoolTv'");
    target.schoolTv = finder.castView(view, R.id.schoolTv, "field 'schoolTv'");
    view = finder.findRequiredView(source, R.id.yearTv, "field 'yearTv'");
    target.yearTv = finder.castView(view, R.id.yearTv, "field 'yearTv'");
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    unbinder.backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.sutdentStatic, "field 'sutdentStatic'");
    target.sutdentStatic = finder.castView(view, R.id.sutdentStatic, "field 'sutdentStatic'");
    // Every field is assigned by this point; a missing view would already have thrown.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the four views that carry click listeners; the target reference is
   * cleared after the first unbind.
   */
  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.studentAuthentication.StudentAuthenticationActivity> implements Unbinder {
    private T target;

    View scollRelView;

    View timeRelView;

    View commitBtnView;

    View backImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching views
      // that are no longer bound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views rather than from target fields because those
     * fields are being set to null in the same pass.
     */
    protected void unbind(T target) {
      target.realynameEt = null;
      target.enterImg = null;
      scollRelView.setOnClickListener(null);
      target.scollRel = null;
      target.enterImg1 = null;
      timeRelView.setOnClickListener(null);
      target.timeRel = null;
      target.idEt = null;
      commitBtnView.setOnClickListener(null);
      target.commitBtn = null;
      target.schoolTv = null;
      target.yearTv = null;
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.tvTopTitle = null;
      target.sutdentStatic = null;
    }
  }
}
