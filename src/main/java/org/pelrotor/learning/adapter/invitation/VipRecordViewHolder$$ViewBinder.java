/*
 * Connects VipRecordViewHolder's four view fields to its layout and returns an unbinder that
 * releases them. bind resolves the donor-day, time and info text views and the divider by id,
 * casting the text views to their field types. The unbinder nulls all four fields exactly once; a
 * repeated unbind throws IllegalStateException.
 */
package org.pelrotor.learning.adapter.invitation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class VipRecordViewHolder$$ViewBinder<T extends VipRecordViewHolder> implements ViewBinder<T> {

  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only after every required view has
    // resolved; a missing id throws, and nothing is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_donor_day, "field 'tvDonorDay'");
    target.tvDonorDay = finder.castView(view, R.id.tv_donor_day, "field 'tvDonorDay'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_record_info, "field 'tvRecordInfo'");
    target.tvRecordInfo = finder.castView(view, R.id.tv_record_info, "field 'tvRecordInfo'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // dividerView is a plain View, so the found view is assigned without a cast.
    target.dividerView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VipRecordViewHolder> implements Unbinder {
    private T target;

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
     * Clears the same four fields bind set. setDividerViewVisible checks dividerView for null, so
     * it does nothing after this runs.
     */
    protected void unbind(T target) {
      target.tvDonorDay = null;
      target.tvTime = null;
      target.tvRecordInfo = null;
      target.dividerView = null;
    }
  }
}
