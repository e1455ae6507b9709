/*
 * Wires GiftCardDialog's view fields to the views in its layout, and sends clicks on the sure
 * button and close image to its onViewClicked. bind finds each required view by resource ID and
 * casts it into the matching field. It also keeps the two clickable views in an InnerUnbinder so
 * their listeners can be removed later. The returned unbinder works once: unbind clears every
 * bound field and both listeners, and a second call throws IllegalStateException.
 */
package org.pelrotor.learning.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class GiftCardDialog$$ViewBinder<T extends GiftCardDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the ID is absent from source; the quoted text names the field in
    // that message.
    view = finder.findRequiredView(source, R.id.iv_lart_vip_img, "field 'ivLartVipImg'");
    target.ivLartVipImg = finder.castView(view, R.id.iv_lart_vip_img, "field 'ivLartVipImg'");
    view = finder.findRequiredView(source, R.id.tv_lart_vip_privilege, "field 'tvLartVipPrivilege'");
    target.tvLartVipPrivilege = finder.castView(view, R.id.tv_lart_vip_privilege, "field 'tvLartVipPrivilege'");
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = finder.castView(view, R.id.sureBtn, "field 'sureBtn'");
    unbinder.sureBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_inner_content_view, "field 'rlInnerContentView'");
    target.rlInnerContentView = finder.castView(view, R.id.rl_inner_content_view, "field 'rlInnerContentView'");
    view = finder.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = finder.castView(view, R.id.closeImg, "field 'closeImg'");
    unbinder.closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the two views that carry listeners; target becomes null after unbinding,
   * which is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends GiftCardDialog> implements Unbinder {
    private T target;

    View sureBtnView;

    View closeImgView;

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
     * Removing the listeners drops the anonymous callbacks that reference the target, and nulling
     * the fields releases the views from the dialog.
     */
    protected void unbind(T target) {
      target.ivLartVipImg = null;
      target.tvLartVipPrivilege = null;
      target.nameTv = null;
      target.timeTv = null;
      sureBtnView.setOnClickListener(null);
      target.sureBtn = null;
      target.rlInnerContentView = null;
      closeImgView.setOnClickListener(null);
      target.closeImg = null;
    }
  }
}
