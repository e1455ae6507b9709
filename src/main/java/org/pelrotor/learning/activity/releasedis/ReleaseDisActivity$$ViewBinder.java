/*
 * Uses Butter Knife's Finder to look up eight views of ReleaseDisActivity by id, store them in its
 * fields, and route clicks on backImg and commitTv to the activity's onViewClicked.
 * findRequiredView fails for any id that is missing from the source. The returned InnerUnbinder
 * keeps the two clickable views, so unbind can detach their listeners and then null every bound
 * field.
 */
package org.pelrotor.learning.activity.releasedis;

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
import org.pelrotor.learning.view.StarBar;

public class ReleaseDisActivity$$ViewBinder<T extends ReleaseDisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // Stored on the unbinder so that unbind can clear the listener through its own reference,
    // without relying on the target field.
    unbinder.backImgView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap on back or commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = finder.castView(view, R.id.commitTv, "field 'commitTv'");
    unbinder.commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.pingjiaTv, "field 'pingjiaTv'");
    target.pingjiaTv = finder.castView(view, R.id.pingjiaTv, "field 'pingjiaTv'");
    view = finder.findRequiredView(source, R.id.contentEt, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.contentEt, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.idEt, "field 'idEt'");
    target.idEt = finder.castView(view, R.id.idEt, "field 'idEt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReleaseDisActivity> implements Unbinder {
    View backImgView;

    View commitTvView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a repeat call throws here instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached before the fields are cleared, so the views no longer hold click
      // handlers that reference the activity.
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.tvTopTitle = null;
      commitTvView.setOnClickListener(null);
      target.commitTv = null;
      target.title = null;
      target.starBar = null;
      target.pingjiaTv = null;
      target.contentEt = null;
      target.idEt = null;
    }
  }
}
