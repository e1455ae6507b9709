/*
 * Connects a VipCardHolder to the five views of its item layout. bind looks each one up by id,
 * casts it to the field's declared type (TextView or CardView) and assigns it to the holder. The
 * returned unbinder sets all five fields back to null. The holder's click wiring and colouring
 * need these fields, so bind has to finish first.
 */
package org.pelrotor.learning.adapter.vipcard;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class VipCardHolder$$ViewBinder<T extends VipCardHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so any layout used with this holder must contain title, vipPrise,
    // studentTv, buyTv and cardview. A missing one fails with the quoted description naming that
    // field.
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
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VipCardHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind sees target already null and throws, so each unbinder can release its
      // holder only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bind assigned, so the holder keeps no references to the
     * item views.
     */
    protected void unbind(T target) {
      target.title = null;
      target.vipPrise = null;
      target.studentTv = null;
      target.buyTv = null;
      target.cardview = null;
    }
  }
}
