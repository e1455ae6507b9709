/*
 * Binds NetWorkActivity's views by resource id and routes clicks on playImg, downImg and cleanRel
 * to the activity's single onClick method. bind fills the activity's fields and returns an
 * InnerUnbinder that keeps the three clickable views. Its unbind later detaches their listeners
 * and nulls every bound field. unbind may run once per binding; a second call throws.
 */
package org.pelrotor.learning.activity.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class NetWorkActivity$$ViewBinder<T extends org.pelrotor.learning.activity.network.NetWorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.playImg, "field 'playImg' and method 'onClick'");
    target.playImg = finder.castView(view, R.id.playImg, "field 'playImg'");
    // The clickable view is stored on the unbinder so unbind can remove the listener from this
    // exact view, independent of the activity field it nulls afterwards.
    unbinder.playImgView = view;
    // Each listener forwards to the same target.onClick, which tells the three views apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // playRel, downlodeRel and cleanTv get only a field, with no listener, so the unbinder keeps
    // no view for them.
    view = finder.findRequiredView(source, R.id.playRel, "field 'playRel'");
    target.playRel = finder.castView(view, R.id.playRel, "field 'playRel'");
    view = finder.findRequiredView(source, R.id.downImg, "field 'downImg' and method 'onClick'");
    target.downImg = finder.castView(view, R.id.downImg, "field 'downImg'");
    unbinder.downImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.downlodeRel, "field 'downlodeRel'");
    target.downlodeRel = finder.castView(view, R.id.downlodeRel, "field 'downlodeRel'");
    view = finder.findRequiredView(source, R.id.cleanTv, "field 'cleanTv'");
    target.cleanTv = finder.castView(view, R.id.cleanTv, "field 'cleanTv'");
    view = finder.findRequiredView(source, R.id.cleanRel, "field 'cleanRel' and method 'onClick'");
    target.cleanRel = finder.castView(view, R.id.cleanRel, "field 'cleanRel'");
    unbinder.cleanRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.network.NetWorkActivity> implements Unbinder {
    private T target;

    View playImgView;

    View downImgView;

    View cleanRelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so calling unbind
      // again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      playImgView.setOnClickListener(null);
      target.playImg = null;
      target.playRel = null;
      downImgView.setOnClickListener(null);
      target.downImg = null;
      target.downlodeRel = null;
      target.cleanTv = null;
      cleanRelView.setOnClickListener(null);
      target.cleanRel = null;
    }
  }
}
