/*
 * Connects a VipCardViewHolder to its two action views. bind finds enterStudent and vipServiceTv
 * by id, casts them to TextView and stores them in the holder. The returned unbinder nulls both
 * fields. The holder's click listeners rely on these fields, so bind must complete before they are
 * attached.
 */
package org.pelrotor.learning.adapter.vipcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class VipCardViewHolder$$ViewBinder<T extends VipCardViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both lookups are required, so a layout missing either id makes bind fail with the quoted
    // description naming the absent field.
    view = finder.findRequiredView(source, R.id.enterStudent, "field 'enterStudent'");
    target.enterStudent = finder.castView(view, R.id.enterStudent, "field 'enterStudent'");
    view = finder.findRequiredView(source, R.id.vipServiceTv, "field 'vipServiceTv'");
    target.vipServiceTv = finder.castView(view, R.id.vipServiceTv, "field 'vipServiceTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VipCardViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so a repeated call throws instead of clearing an
      // already released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases exactly the two fields that bind set.
     */
    protected void unbind(T target) {
      target.enterStudent = null;
      target.vipServiceTv = null;
    }
  }
}
