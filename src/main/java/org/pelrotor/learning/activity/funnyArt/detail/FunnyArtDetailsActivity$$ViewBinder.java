/*
 * Binds the details activity's views by id and wires its clicks. bind looks up each required view
 * in source and casts it into the matching activity field. It gives five clickable views a
 * debouncing listener that forwards to onViewClicked and records them in the unbinder. The
 * returned unbinder later clears those fields and listeners, and it can run only once.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class FunnyArtDetailsActivity$$ViewBinder<T extends FunnyArtDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder; the click views
    // are stored into it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the inflated layout; the quoted text names
    // the field or method in that error.
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.video_player, "field 'videoPlayer'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept separately so unbind can remove its listener after the target field has
    // been nulled.
    unbinder.ivBackView = view;
    // Debouncing drops taps that arrive while an earlier click is still being handled, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.tv_publish_comment, "field 'tvPublishComment' and method 'onViewClicked'");
    target.tvPublishComment = finder.castView(view, R.id.tv_publish_comment, "field 'tvPublishComment'");
    unbinder.tvPublishCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'tvCollectionNum'");
    target.tvCollectionNum = finder.castView(view, R.id.tv_collection_num, "field 'tvCollectionNum'");
    view = finder.findRequiredView(source, R.id.tv_love_num, "field 'tvLoveNum'");
    target.tvLoveNum = finder.castView(view, R.id.tv_love_num, "field 'tvLoveNum'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.ll_operator_container, "field 'llOperatorContainer'");
    target.llOperatorContainer = finder.castView(view, R.id.ll_operator_container, "field 'llOperatorContainer'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // No cast is needed because the field is a plain View.
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.fl_love, "field 'flLove' and method 'onViewClicked'");
    target.flLove = finder.castView(view, R.id.fl_love, "field 'flLove'");
    unbinder.flLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection and share containers have no field in the activity, so the unbinder's
    // reference is the only one kept, for removing the listener later.
    view = finder.findRequiredView(source, R.id.fl_collection, "method 'onViewClicked'");
    unbinder.flCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_share, "method 'onViewClicked'");
    unbinder.flShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five views that got click listeners, so unbinding can undo exactly
   * what bind attached.
   */
  protected static class InnerUnbinder<T extends FunnyArtDetailsActivity> implements Unbinder {
    View ivBackView;
    View tvPublishCommentView;
    View flLoveView;
    View flCollectionView;
    View flShareView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes the five click listeners. This relies on bind having
     * filled all five view references, which it does for each required view it finds.
     */
    protected void unbind(T target) {
      target.videoPlayer = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rvDataList = null;
      tvPublishCommentView.setOnClickListener(null);
      target.tvPublishComment = null;
      target.tvCollectionNum = null;
      target.tvLoveNum = null;
      target.tvShare = null;
      target.llOperatorContainer = null;
      target.dividerView = null;
      flLoveView.setOnClickListener(null);
      target.flLove = null;
      flCollectionView.setOnClickListener(null);
      flShareView.setOnClickListener(null);
    }
  }
}
