/*
 * Connects ChooseGiftCardHolder to its item views. bind finds the views for title, vipPrise,
 * studentTv, buyTv and cardview by id and stores each in the matching holder field. The unbinder
 * it returns clears all five fields.
 */
package org.pelrotor.learning.adapter.giftcard;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ChooseGiftCardHolder$$ViewBinder<T extends ChooseGiftCardHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with the id, and its message names the
    // field. castView then converts the view to the field's declared type, such as CardView for
    // cardview.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.vipPrise, "field 'vipPrise'");
    target.vipPrise = finder.castView(view, R.id.vipPrise, "field 'vipPrise'");
    view = finder.findRequiredView(source, R.id.studentTv, "field 'studentTv'");
    target.studentTv = finder.castView(view, R.id.studentTv, "field 'studentTv'");
    view = finder.findRequiredView(source, R.id.buyTv, "field 'buyTv'");
    target.buyTv = finder.castView(view, R.id.buyTv, "field 'buyTv'");
    view = finder.findRequiredView(source, R.id.cardview, "field 'cardview'");
    target.cardview = finder.castView(view, R.id.cardview, "field 'cardview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChooseGiftCardHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is dropped after the first unbind, so a second call throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.vipPrise = null;
      target.studentTv = null;
      target.buyTv = null;
      target.cardview = null;
    }
  }
}
