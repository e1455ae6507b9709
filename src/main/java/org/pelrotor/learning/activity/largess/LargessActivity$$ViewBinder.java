/*
 * Binds LargessActivity's view fields from the layout and routes clicks on the three share views
 * to onViewClicked. bind looks up each id through the Finder, which fails if a required view is
 * missing, and casts it into the target field. For each clickable view it also records the view on
 * the returned unbinder and attaches a debouncing listener. unbind clears every field, removes the
 * listeners from the stored views and drops the target, so a second call throws.
 */
package org.pelrotor.learning.activity.largess;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class LargessActivity$$ViewBinder<T extends LargessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the click-bound views can be stored on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The description string names the field in any lookup or cast failure.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.vipPrise, "field 'vipPrise'");
    target.vipPrise = finder.castView(view, R.id.vipPrise, "field 'vipPrise'");
    view = finder.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.endTimeTv, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.exchangeCodeTv, "field 'exchangeCodeTv'");
    target.exchangeCodeTv = finder.castView(view, R.id.exchangeCodeTv, "field 'exchangeCodeTv'");
    view = finder.findRequiredView(source, R.id.cardview, "field 'cardview'");
    target.cardview = finder.castView(view, R.id.cardview, "field 'cardview'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    // The three share views differ from the others: each view is kept on the unbinder so its
    // listener can be removed later, and all three call the same onViewClicked, which dispatches
    // on the view id.
    view = finder.findRequiredView(source, R.id.tv_wechat_share, "field 'tvWechatShare' and method 'onViewClicked'");
    target.tvWechatShare = finder.castView(view, R.id.tv_wechat_share, "field 'tvWechatShare'");
    unbinder.tvWechatShareView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, which limits
    // duplicate save requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq_share, "field 'tvQqShare' and method 'onViewClicked'");
    target.tvQqShare = finder.castView(view, R.id.tv_qq_share, "field 'tvQqShare'");
    unbinder.tvQqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_link_share, "field 'tvCopyLinkShare' and method 'onViewClicked'");
    target.tvCopyLinkShare = finder.castView(view, R.id.tv_copy_link_share, "field 'tvCopyLinkShare'");
    unbinder.tvCopyLinkShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.giftcontentEd, "field 'giftcontentEd'");
    target.giftcontentEd = finder.castView(view, R.id.giftcontentEd, "field 'giftcontentEd'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three listener-bearing views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends LargessActivity> implements Unbinder {
    private T target;

    View tvWechatShareView;
    View tvQqShareView;
    View tvCopyLinkShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind and detaches the share listeners, so the views no longer reach
     * the activity through their listeners.
     */
    protected void unbind(T target) {
      target.title = null;
      target.vipPrise = null;
      target.endTimeTv = null;
      target.exchangeCodeTv = null;
      target.cardview = null;
      target.tv = null;
      tvWechatShareView.setOnClickListener(null);
      target.tvWechatShare = null;
      tvQqShareView.setOnClickListener(null);
      target.tvQqShare = null;
      tvCopyLinkShareView.setOnClickListener(null);
      target.tvCopyLinkShare = null;
      target.giftcontentEd = null;
    }
  }
}
