/*
 * Fills GiftCardActivity's three view fields by finding views in source through the Finder and
 * casting them, then reads its two string fields from the context's resources. The returned
 * InnerUnbinder holds the activity until unbind() nulls the view fields and drops the reference.
 * findRequiredView throws when a view id is missing from the layout, so binding fails early
 * instead of leaving a null field.
 */
package org.pelrotor.learning.activity.giftCard;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class GiftCardActivity$$ViewBinder<T extends GiftCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.giftCardImg, "field 'giftCardImg'");
    target.giftCardImg = finder.castView(view, R.id.giftCardImg, "field 'giftCardImg'");
    view = finder.findRequiredView(source, R.id.tl_mentor, "field 'tlMentor'");
    target.tlMentor = finder.castView(view, R.id.tl_mentor, "field 'tlMentor'");
    view = finder.findRequiredView(source, R.id.vp_mentor, "field 'vpMentor'");
    target.vpMentor = finder.castView(view, R.id.vp_mentor, "field 'vpMentor'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The strings are resolved once at bind time, and unbind does not clear them.
    target.choose_gift_card = res.getString(R.string.choose_gift_card);
    target.my_buy = res.getString(R.string.my_buy);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GiftCardActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the view fields are cleared, so the activity stops holding views after unbinding.
     */
    protected void unbind(T target) {
      target.giftCardImg = null;
      target.tlMentor = null;
      target.vpMentor = null;
    }
  }
}
