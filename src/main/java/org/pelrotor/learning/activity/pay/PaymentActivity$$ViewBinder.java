/*
 * Binds PaymentActivity's views through Butter Knife's Finder. Each required view is looked up by
 * id and cast into the matching activity field, and the two payment-option views also get
 * debounced click listeners that forward to onViewClicked. The returned InnerUnbinder keeps those
 * two views, so unbind() can detach their listeners and null every bound field. It can run once; a
 * second call throws.
 */
package org.pelrotor.learning.activity.pay;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class PaymentActivity$$ViewBinder<T extends PaymentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source, so every id bound here must
    // exist in the payment layout.
    view = finder.findRequiredView(source, R.id.tv_card_title, "field 'tvCardTitle'");
    target.tvCardTitle = finder.castView(view, R.id.tv_card_title, "field 'tvCardTitle'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    // The view is kept on the unbinder so unbind can clear its listener without reading the
    // activity field.
    unbinder.viewAlipay = view;
    // The debouncing listener collapses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once rather than starting two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wxpay, "field 'tvWxpay' and method 'onViewClicked'");
    target.tvWxpay = finder.castView(view, R.id.tv_wxpay, "field 'tvWxpay'");
    unbinder.viewWxpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_card, "field 'vipCard'");
    target.vipCard = finder.castView(view, R.id.vip_card, "field 'vipCard'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PaymentActivity> implements Unbinder {
    private T target;

    View viewAlipay;

    View viewWxpay;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Setting target to null marks the bindings as released, and the check above relies on that.
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvCardTitle = null;
      target.tvTotalPrice = null;
      target.tvOrderId = null;
      viewAlipay.setOnClickListener(null);
      target.tvAlipay = null;
      viewWxpay.setOnClickListener(null);
      target.tvWxpay = null;
      target.vipCard = null;
    }
  }
}
