/*
 * Attaches VIPCardActivity's card list, gift entrance image, VIP status text and top layout to the
 * views under the given source. It hands back an unbinder that sets the same four fields to null.
 * The unbinder can be used once and holds the activity only until then.
 */
package org.pelrotor.learning.activity.vipcard;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class VIPCardActivity$$ViewBinder<T extends VIPCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id is looked up as required, so a layout lacking any of these four views makes bind
    // fail with the field name in the message instead of producing a null field.
    view = finder.findRequiredView(source, R.id.vipcard_recyclerview, "field 'vipcardRecyclerview'");
    target.vipcardRecyclerview = finder.castView(view, R.id.vipcard_recyclerview, "field 'vipcardRecyclerview'");
    view = finder.findRequiredView(source, R.id.iv_gift_entrance, "field 'ivGiftEntrance'");
    target.ivGiftEntrance = finder.castView(view, R.id.iv_gift_entrance, "field 'ivGiftEntrance'");
    view = finder.findRequiredView(source, R.id.vipStatu, "field 'vipStatu'");
    target.vipStatu = finder.castView(view, R.id.vipStatu, "field 'vipStatu'");
    view = finder.findRequiredView(source, R.id.topRel, "field 'topRel'");
    target.topRel = finder.castView(view, R.id.topRel, "field 'topRel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VIPCardActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared, which is why a repeated unbind
      // throws above.
      target = null;
    }

    protected void unbind(T target) {
      target.vipcardRecyclerview = null;
      target.ivGiftEntrance = null;
      target.vipStatu = null;
      target.topRel = null;
    }
  }
}
