/*
 * Binds the message, stop and play text views and the content container of
 * VideoPlayerNotWifiPopupWindow from a source into the target's fields, and clears them on unbind.
 * No click listeners are attached here, so the InnerUnbinder keeps no view references and unbind
 * only nulls the four fields.
 */
package org.pelrotor.learning.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class VideoPlayerNotWifiPopupWindow$$ViewBinder<T extends VideoPlayerNotWifiPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws when its id is absent from source, so all four ids must exist in the
    // layout for binding to finish.
    view = finder.findRequiredView(source, R.id.msgTv, "field 'msgTv'");
    target.msgTv = finder.castView(view, R.id.msgTv, "field 'msgTv'");
    view = finder.findRequiredView(source, R.id.stopTv, "field 'stopTv'");
    target.stopTv = finder.castView(view, R.id.stopTv, "field 'stopTv'");
    view = finder.findRequiredView(source, R.id.playTv, "field 'playTv'");
    target.playTv = finder.castView(view, R.id.playTv, "field 'playTv'");
    view = finder.findRequiredView(source, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    target.llInnerContentView = finder.castView(view, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VideoPlayerNotWifiPopupWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws here instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.msgTv = null;
      target.stopTv = null;
      target.playTv = null;
      target.llInnerContentView = null;
    }
  }
}
