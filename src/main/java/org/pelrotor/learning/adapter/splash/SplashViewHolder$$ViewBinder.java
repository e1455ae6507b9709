/*
 * Binds the two image views of a SplashViewHolder, the splash image and the channel logo, by id.
 * It returns an unbinder that sets both fields to null again. Both ids are required lookups, so
 * bind fails if either view is absent.
 */
package org.pelrotor.learning.adapter.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SplashViewHolder$$ViewBinder<T extends SplashViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_slash_image, "field 'ivSlashImage'");
    target.ivSlashImage = finder.castView(view, R.id.iv_slash_image, "field 'ivSlashImage'");
    view = finder.findRequiredView(source, R.id.iv_channel_logo, "field 'ivChannelLogo'");
    target.ivChannelLogo = finder.castView(view, R.id.iv_channel_logo, "field 'ivChannelLogo'");
    return unbinder;
  }

  /**
   * This method is protected, so a subclass can supply an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SplashViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a second unbind throws rather than clearing a
      // holder that is already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivSlashImage = null;
      target.ivChannelLogo = null;
    }
  }
}
