/*
 * ButterKnife view binder for ExchangeGiftCardHolder. bind looks up the required history text view
 * in the source view and stores it on the holder. The unbinder it returns later clears that field,
 * and it may be used only once.
 */
package org.pelrotor.learning.adapter.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ExchangeGiftCardHolder$$ViewBinder<T extends ExchangeGiftCardHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target); 
    View view;
    // findRequiredView fails here if the layout lacks this id, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.exchangehistoryTv, "field 'exchangehistoryTv'");
    target.exchangehistoryTv = finder.castView(view, R.id.exchangehistoryTv, "field 'exchangehistoryTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExchangeGiftCardHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this guard rejects any repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.exchangehistoryTv = null;
    }
  }
}
