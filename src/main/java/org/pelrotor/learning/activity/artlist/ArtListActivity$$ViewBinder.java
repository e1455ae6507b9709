/*
 * Binds ArtListActivity's views by resource id into its fields and routes clicks on backImg and
 * miaoshuLin to the activity's onClick. bind looks up each view, casts it to the field's type and
 * stores it, and it returns an InnerUnbinder that keeps the two clickable views.
 * InnerUnbinder.unbind later detaches those listeners and nulls every bound field. The description
 * string passed with each lookup names the field or method that needs the view, so that a missing
 * id can be reported.
 */
package org.pelrotor.learning.activity.artlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CustomListview;
import org.pelrotor.learning.view.GradationScrollView;

public class ArtListActivity$$ViewBinder<T extends ArtListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view given a listener can be recorded
    // on it while binding runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topViewImg, "field 'topViewImg'");
    target.topViewImg = finder.castView(view, R.id.topViewImg, "field 'topViewImg'");
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // Keeps the raw view because unbind must clear this listener after target.backImg has already
    // been set to null.
    unbinder.backImgView = view;
    // The debouncing listener merges rapid repeat taps into a single doClick, so onClick does not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.descriptionTv, "field 'descriptionTv'");
    target.descriptionTv = finder.castView(view, R.id.descriptionTv, "field 'descriptionTv'");
    view = finder.findRequiredView(source, R.id.masterLv, "field 'masterLv'");
    target.masterLv = finder.castView(view, R.id.masterLv, "field 'masterLv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.closeRel, "field 'closeRel'");
    target.closeRel = finder.castView(view, R.id.closeRel, "field 'closeRel'");
    view = finder.findRequiredView(source, R.id.titelNavgation, "field 'titelNavgation'");
    target.titelNavgation = finder.castView(view, R.id.titelNavgation, "field 'titelNavgation'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'loadingFail'");
    target.loadingFail = finder.castView(view, R.id.loading_fail, "field 'loadingFail'");
    view = finder.findRequiredView(source, R.id.descriptionTvs, "field 'descriptionTvs'");
    target.descriptionTvs = finder.castView(view, R.id.descriptionTvs, "field 'descriptionTvs'");
    view = finder.findRequiredView(source, R.id.ImgClose, "field 'ImgClose'");
    target.ImgClose = finder.castView(view, R.id.ImgClose, "field 'ImgClose'");
    view = finder.findRequiredView(source, R.id.miaoshuLin, "field 'miaoshuLin' and method 'onClick'");
    target.miaoshuLin = finder.castView(view, R.id.miaoshuLin, "field 'miaoshuLin'");
    // Kept for the same reason as backImgView: unbind removes this listener through this
    // reference.
    unbinder.miaoshuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the views that carry listeners, so bindings can be undone when the
   * activity's views are no longer used.
   */
  protected static class InnerUnbinder<T extends ArtListActivity> implements Unbinder {
    private T target;

    View backImgView;

    View miaoshuLinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once: after the first call target is null, and any later call fails
      // here instead of touching fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as released and drops this object's reference to the
      // activity.
      target = null;
    }

    protected void unbind(T target) {
      target.topViewImg = null;

      // Listeners are cleared through the stored views so the views stop holding anonymous
      // listeners that capture the activity.
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.descriptionTv = null;
      target.masterLv = null;
      target.scrollView = null;
      target.title = null;
      target.closeRel = null;
      target.titelNavgation = null;
      target.loadingFail = null;
      target.descriptionTvs = null;
      target.ImgClose = null;

      miaoshuLinView.setOnClickListener(null);
      target.miaoshuLin = null;
    }
  }
}
