/*
 * ButterKnife view binder for FunnyArtViewHolder. bind finds four required views by id in the
 * source, casts each to the type of its holder field and assigns it. It returns an unbinder that
 * nulls all four fields. The unbinder holds the target until its first unbind and throws on any
 * later call.
 */
package org.pelrotor.learning.adapter.funnyArt;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class FunnyArtViewHolder$$ViewBinder<T extends FunnyArtViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target); 
    View view;
    // Each lookup is required, so a layout missing any of these ids fails binding here instead of
    // leaving a null field for setData.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tvVideoTime'");
    target.tvVideoTime = finder.castView(view, R.id.tv_video_time, "field 'tvVideoTime'");
    view = finder.findRequiredView(source, R.id.rl_funny_art_container, "field 'rlFunnyArtContainer'");
    target.rlFunnyArtContainer = finder.castView(view, R.id.rl_funny_art_container, "field 'rlFunnyArtContainer'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FunnyArtViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same four fields that bind set, so the holder no longer references the views; a
     * subclass may override this to clear more.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvVideoTime = null;
      target.rlFunnyArtContainer = null;
      target.ivCover = null;
    }
  }
}
