/*
 * Binds SummerActivitys view fields to views found in a source object, and returns an unbinder
 * that later clears them. bind looks up each required id through the Finder and casts it to the
 * field's type. For the back image and the openLearnRel row, it also attaches a debouncing click
 * listener that forwards to the activity's onClick. The unbinder keeps those two views so it can
 * remove their listeners, then nulls every bound field; it can run only once per bind.
 */
package org.pelrotor.learning.activity.summeractivity;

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

public class SummerActivitys$$ViewBinder<T extends SummerActivitys> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Reused for each lookup. Only the two views that get listeners are also stored in the
    // unbinder, because unbind must reach them after their fields are nulled.
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // Stored on the unbinder rather than read back from target.backImg, so listener removal does
    // not depend on the activity field still holding the view.
    unbinder.backImgView = view;
    // ButterKnife's debouncing listener suppresses a second click arriving before the first has
    // been handled. A quick double tap on back or submit therefore reaches onClick once rather
    // than finishing or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.topImg, "field 'topImg'");
    target.topImg = finder.castView(view, R.id.topImg, "field 'topImg'");
    view = finder.findRequiredView(source, R.id.scoolTv, "field 'scoolTv'");
    target.scoolTv = finder.castView(view, R.id.scoolTv, "field 'scoolTv'");
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.ageTv, "field 'ageTv'");
    target.ageTv = finder.castView(view, R.id.ageTv, "field 'ageTv'");
    view = finder.findRequiredView(source, R.id.ageEt, "field 'ageEt'");
    target.ageEt = finder.castView(view, R.id.ageEt, "field 'ageEt'");
    view = finder.findRequiredView(source, R.id.phoneTv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phoneTv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.cityTv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.cityEt, "field 'cityEt'");
    target.cityEt = finder.castView(view, R.id.cityEt, "field 'cityEt'");
    view = finder.findRequiredView(source, R.id.scollTv, "field 'scollTv'");
    target.scollTv = finder.castView(view, R.id.scollTv, "field 'scollTv'");
    view = finder.findRequiredView(source, R.id.scollEt, "field 'scollEt'");
    target.scollEt = finder.castView(view, R.id.scollEt, "field 'scollEt'");
    view = finder.findRequiredView(source, R.id.jopTv, "field 'jopTv'");
    target.jopTv = finder.castView(view, R.id.jopTv, "field 'jopTv'");
    view = finder.findRequiredView(source, R.id.jopEt, "field 'jopEt'");
    target.jopEt = finder.castView(view, R.id.jopEt, "field 'jopEt'");
    // Same pattern as backImg: the row is both a field and a click target. Its view is kept so the
    // listener can be cleared, and clicks go to the same shared onClick, which tells the two apart
    // by id.
    view = finder.findRequiredView(source, R.id.openLearnRel, "field 'openLearnRel' and method 'onClick'");
    target.openLearnRel = finder.castView(view, R.id.openLearnRel, "field 'openLearnRel'");
    unbinder.openLearnRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_summer, "field 'activitySummer'");
    target.activitySummer = finder.castView(view, R.id.activity_summer, "field 'activitySummer'");
    return unbinder;
  }

  /** Creates an unbinder which can be used to unbind the given target. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. backImgView and openLearnRelView are filled in by bind and are
   * dereferenced directly in unbind, so they must be non-null by then.
   */
  protected static class InnerUnbinder<T extends SummerActivitys> implements Unbinder {
    private T target;
    View backImgView;
    View openLearnRelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call throw instead of silently
      // repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. Afterwards the activity holds no
     * references to these views and no longer receives their clicks.
     */
    protected void unbind(T target) {
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.tvTopTitle = null;
      target.title = null;
      target.topImg = null;
      target.scoolTv = null;
      target.nameEt = null;
      target.ageTv = null;
      target.ageEt = null;
      target.phoneTv = null;
      target.phoneEt = null;
      target.cityTv = null;
      target.cityEt = null;
      target.scollTv = null;
      target.scollEt = null;
      target.jopTv = null;
      target.jopEt = null;
      openLearnRelView.setOnClickListener(null);
      target.openLearnRel = null;
      target.activitySummer = null;
    }
  }
}
