/*
 * Binds LiveDetailActivity's view fields and click handling to the views found in a source. Each
 * required view is looked up by id, cast to the field's type and assigned to the target. The
 * collection, love, publish-comment, share and back views also get a debouncing click listener
 * that forwards to onViewClicked. The returned InnerUnbinder keeps those five clickable views so
 * unbind can detach their listeners and null the target's fields. Fields are only usable after
 * bind, and unbind may run once per binding.
 */
package org.pelrotor.learning.activity.live.detail;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.LiveVideo;

public class LiveDetailActivity$$ViewBinder<T extends LiveDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'tvCollectionNum' and method 'onViewClicked'");
    target.tvCollectionNum = finder.castView(view, R.id.tv_collection_num, "field 'tvCollectionNum'");
    // Kept on the unbinder so the listener can still be cleared after target.tvCollectionNum has
    // been nulled.
    unbinder.collectionNumView = view;
    // Butterknife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread post, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_love_num, "field 'tvLoveNum' and method 'onViewClicked'");
    target.tvLoveNum = finder.castView(view, R.id.tv_love_num, "field 'tvLoveNum'");
    unbinder.loveNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish_comment, "field 'tvPublishComment' and method 'onViewClicked'");
    target.tvPublishComment = finder.castView(view, R.id.tv_publish_comment, "field 'tvPublishComment'");
    unbinder.publishCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_operator_container, "field 'llOperatorContainer'");
    target.llOperatorContainer = finder.castView(view, R.id.ll_operator_container, "field 'llOperatorContainer'");
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.video_player, "field 'videoPlayer'");
    view = finder.findRequiredView(source, R.id.fengmianImg, "field 'fengmianImg'");
    target.fengmianImg = finder.castView(view, R.id.fengmianImg, "field 'fengmianImg'");
    // iv_back has no field on the activity; only its listener is bound, so the unbinder holds the
    // only reference to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LiveDetailActivity> implements Unbinder {
    /**
     * Set to null by unbind(); a null target marks the bindings as already cleared.
     */
    private T target;

    View collectionNumView;

    View loveNumView;

    View publishCommentView;

    View shareView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears fields and listeners in binding order; llOperatorContainer, videoPlayer and
     * fengmianImg never had listeners, so only their fields are nulled.
     */
    protected void unbind(T target) {
      target.rvDataList = null;
      collectionNumView.setOnClickListener(null);
      target.tvCollectionNum = null;
      loveNumView.setOnClickListener(null);
      target.tvLoveNum = null;
      publishCommentView.setOnClickListener(null);
      target.tvPublishComment = null;
      shareView.setOnClickListener(null);
      target.tvShare = null;
      target.llOperatorContainer = null;
      target.videoPlayer = null;
      target.fengmianImg = null;
      backView.setOnClickListener(null);
    }
  }
}
