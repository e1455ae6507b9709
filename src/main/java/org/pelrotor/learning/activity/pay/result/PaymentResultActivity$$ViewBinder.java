/*
 * Binds and unbinds the container view of the payment result screen through ButterKnife. bind
 * looks up the required view ll_container in the source, casts it and stores it in the target's
 * llContainer field. It returns an unbinder that later sets that field back to null.
 */
package org.pelrotor.learning.activity.pay.result;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class PaymentResultActivity$$ViewBinder<T extends PaymentResultActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PaymentResultActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field, when the source has no view with this id.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    return unbinder;
  }

  protected PaymentResultActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PaymentResultActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PaymentResultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, because the target reference is dropped after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llContainer = null;
    }
  }
}
