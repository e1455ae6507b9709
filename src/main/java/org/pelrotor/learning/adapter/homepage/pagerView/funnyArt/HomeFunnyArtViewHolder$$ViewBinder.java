/*
 * Connects a HomeFunnyArtViewHolder to the five views of its layout and releases them again. bind
 * looks up each id under source, casts the view to the field's type and stores it on the target.
 * The returned Unbinder later sets the same five fields back to null. bind must run before the
 * holder touches any field, and unbind may be called only once.
 */
package org.pelrotor.learning.adapter.homepage.pagerView.funnyArt;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeFunnyArtViewHolder$$ViewBinder<T extends HomeFunnyArtViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent, and
        // castView fails the same way if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tvVideoTime'");
        target.tvVideoTime = finder.castView(view, R.id.tv_video_time, "field 'tvVideoTime'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
        target.rlContainer = finder.castView(view, R.id.rl_container, "field 'rlContainer'");
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HomeFunnyArtViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already nulled below and throws instead of clearing
            // twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivPlay = null;
            target.tvVideoTime = null;
            target.tvTitle = null;
            target.rlContainer = null;
            target.ivCover = null;
        }
    }
}
