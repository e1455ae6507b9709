/*
 * Wires the news-details layout views into NewsDetailsActivity's fields and sends their clicks to
 * its onViewClicked. bind looks up each view by id through the Finder, which raises an error if a
 * required view is absent. It casts and stores each view on the target, and for clickable views
 * also attaches a DebouncingOnClickListener and records the view in an InnerUnbinder. The returned
 * InnerUnbinder reverses this: it clears the recorded listeners and nulls the target's fields, and
 * it can be used once only.
 */
package org.pelrotor.learning.activity.newsDetails;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

/**
 * Binds views for any NewsDetailsActivity subtype T and keeps no state of its own; each bind call
 * creates a fresh unbinder.
 */
public class NewsDetailsActivity$$ViewBinder<T extends NewsDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found, ready for listener removal later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only appears in the error raised when the id is missing, naming the
    // field and method that needed the view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener swallows taps that arrive while an earlier click is still being
    // handled, so rapid double taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are only assigned; they are not recorded on the unbinder because
    // there is no listener to clear.
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.ll_publish_comment_container, "field 'llPublishCommentContainer' and method 'onViewClicked'");
    target.llPublishCommentContainer = finder.castView(view, R.id.ll_publish_comment_container, "field 'llPublishCommentContainer'");
    unbinder.llPublishCommentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title_container, "field 'rlTitleContainer'");
    target.rlTitleContainer = finder.castView(view, R.id.rl_title_container, "field 'rlTitleContainer'");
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
    // dividerView is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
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
    // fl_collection and fl_share have no field on the activity; the view is kept only on the
    // unbinder so its listener can be removed later.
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
    // All seven click listeners call the same onViewClicked, which tells them apart by view id.
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener; target becomes null after the
   * first unbind.
   */
  protected static class InnerUnbinder<T extends NewsDetailsActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivShareView;

    View llPublishCommentContainerView;

    View tvPublishCommentView;

    View flLoveView;

    View flCollectionView;

    View flShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target also releases this object's reference to the activity.
      target = null;
    }

    /**
     * Follows the order of bind: each clickable view loses its listener before its matching field
     * is nulled, and views bound only for clicks just lose the listener.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      ivShareView.setOnClickListener(null);
      target.ivShare = null;

      target.titleTv = null;
      target.rvDataList = null;

      llPublishCommentContainerView.setOnClickListener(null);
      target.llPublishCommentContainer = null;

      target.rlTitleContainer = null;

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
