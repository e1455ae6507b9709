/*
 * Binds the gift card list RecyclerView of ChooseGiftCardFragment through Butter Knife. bind sets
 * the one field and attaches no listeners, so the returned unbinder only has to null that field.
 * Calling unbind twice throws IllegalStateException.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ChooseGiftCardFragment$$ViewBinder<T extends org.pelrotor.learning.fragment.choosegiftcard.ChooseGiftCardFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Throws if the layout lacks rv_data_list, and the text names the field in the error.
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'vipcardRecyclerview'");
    target.vipcardRecyclerview = finder.castView(view, R.id.rv_data_list, "field 'vipcardRecyclerview'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.fragment.choosegiftcard.ChooseGiftCardFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a repeated unbind, because the target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * bind set no listeners, so clearing the field is all that is needed.
     */
    protected void unbind(T target) {
      target.vipcardRecyclerview = null;
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
