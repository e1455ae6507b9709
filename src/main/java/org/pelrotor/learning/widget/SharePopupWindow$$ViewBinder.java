/*
 * Binds the share popup's eight views from a source into the target's fields, and sends clicks on
 * seven of them to one handler. bind looks up each view by id, casts it into the matching field,
 * keeps the raw view on the returned InnerUnbinder and attaches a listener that calls
 * target.onViewClicked. The content container is bound as a field only, with no listener. The
 * returned unbinder is the handle for clearing listeners and fields, and it can be used once.
 */
package org.pelrotor.learning.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SharePopupWindow$$ViewBinder<T extends SharePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each view can be recorded on it as it is bound;
    // createUnbinder is protected, so a subclass binder can supply its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Under ButterKnife's contract findRequiredView throws when the id is not found in source, and
    // the quoted text names the field and method in that error, so binding stops at the first
    // missing view.
    view = finder.findRequiredView(source, R.id.tv_wechat_share, "field 'tvWechatShare' and method 'onViewClicked'");
    target.tvWechatShare = finder.castView(view, R.id.tv_wechat_share, "field 'tvWechatShare'");
    // The raw view is kept here so unbind can still clear its listener after the target's field
    // has been nulled.
    unbinder.wechatShareView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view; onViewClicked tells them
        // apart by getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat_moment_share, "field 'tvWechatMomentShare' and method 'onViewClicked'");
    target.tvWechatMomentShare = finder.castView(view, R.id.tv_wechat_moment_share, "field 'tvWechatMomentShare'");
    unbinder.wechatMomentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sina_weibo_share, "field 'tvSinaWeiboShare' and method 'onViewClicked'");
    target.tvSinaWeiboShare = finder.castView(view, R.id.tv_sina_weibo_share, "field 'tvSinaWeiboShare'");
    unbinder.sinaWeiboShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq_share, "field 'tvQqShare' and method 'onViewClicked'");
    target.tvQqShare = finder.castView(view, R.id.tv_qq_share, "field 'tvQqShare'");
    unbinder.qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq_zone_share, "field 'tvQqZoneShare' and method 'onViewClicked'");
    target.tvQqZoneShare = finder.castView(view, R.id.tv_qq_zone_share, "field 'tvQqZoneShare'");
    unbinder.qqZoneShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_link_share, "field 'tvCopyLinkShare' and method 'onViewClicked'");
    target.tvCopyLinkShare = finder.castView(view, R.id.tv_copy_link_share, "field 'tvCopyLinkShare'");
    unbinder.copyLinkShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field binding: it has no click handler, so the unbinder keeps no reference to it and
    // unbind just nulls the field.
    view = finder.findRequiredView(source, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    target.llInnerContentView = finder.castView(view, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind; the view fields are package-private so bind can fill them
   * directly.
   */
  protected static class InnerUnbinder<T extends SharePopupWindow> implements Unbinder {
    private T target;

    View wechatShareView;

    View wechatMomentShareView;

    View sinaWeiboShareView;

    View qqShareView;

    View qqZoneShareView;

    View copyLinkShareView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overload runs before target is nulled, so it still has the instance whose fields it
      // clears.
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Each view's listener is removed before the matching field is nulled, pair by pair.
      wechatShareView.setOnClickListener(null);
      target.tvWechatShare = null;
      wechatMomentShareView.setOnClickListener(null);
      target.tvWechatMomentShare = null;
      sinaWeiboShareView.setOnClickListener(null);
      target.tvSinaWeiboShare = null;
      qqShareView.setOnClickListener(null);
      target.tvQqShare = null;
      qqZoneShareView.setOnClickListener(null);
      target.tvQqZoneShare = null;
      copyLinkShareView.setOnClickListener(null);
      target.tvCopyLinkShare = null;
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
      target.llInnerContentView = null;
    }
  }
}
