/*
 * Looks up the six views of a live list row in a source object through a Finder and stores each in
 * the matching LiveViewHolder field. It returns an unbinder that later nulls those same fields.
 * The bind and unbind halves must list the same fields to stay in step, and unbinding works only
 * once.
 */
package org.pelrotor.learning.adapter.live;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class LiveViewHolder$$ViewBinder<T extends LiveViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target from the start, but the caller gets it only if every required
    // view is found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name describes the field in any failure reported by findRequiredView or
    // castView.
    view = finder.findRequiredView(source, R.id.iv_live_state, "field 'ivLiveState'");
    target.ivLiveState = finder.castView(view, R.id.iv_live_state, "field 'ivLiveState'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_mentor_name, "field 'tvMentorName'");
    target.tvMentorName = finder.castView(view, R.id.tv_mentor_name, "field 'tvMentorName'");
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime'");
    target.tvLiveTime = finder.castView(view, R.id.tv_live_time, "field 'tvLiveTime'");
    view = finder.findRequiredView(source, R.id.rl_funny_art_container, "field 'rlFunnyArtContainer'");
    target.rlFunnyArtContainer = finder.castView(view, R.id.rl_funny_art_container, "field 'rlFunnyArtContainer'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LiveViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This can be overridden to clear more fields. It is reached only through unbind() while
     * target is still set.
     */
    protected void unbind(T target) {
      target.ivLiveState = null;
      target.tvTitle = null;
      target.tvMentorName = null;
      target.tvLiveTime = null;
      target.rlFunnyArtContainer = null;
      target.ivCover = null;
    }
  }
}
