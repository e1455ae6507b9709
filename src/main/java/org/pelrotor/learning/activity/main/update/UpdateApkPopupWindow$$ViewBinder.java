/*
 * Connects the optional update popup's layout to its fields and its click handler. bind finds each
 * required view by id and casts it into the target's field. For each of the three buttons, it also
 * saves the view in the unbinder and attaches a debounced listener that forwards to onViewClicked.
 * The returned unbinder undoes all of this once and rejects any further call.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class UpdateApkPopupWindow$$ViewBinder<T extends UpdateApkPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each button view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with this description, so layout and field names
    // must stay in step.
    view = finder.findRequiredView(source, R.id.btn_update_now, "field 'btnUpdateNow' and method 'onViewClicked'");
    target.btnUpdateNow = finder.castView(view, R.id.btn_update_now, "field 'btnUpdateNow'");
    unbinder.btnUpdateNowView = view;
    // Each button gets its own debounced listener, but all three forward to the one handler, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_remind_no_longer, "field 'btnRemindNoLonger' and method 'onViewClicked'");
    target.btnRemindNoLonger = finder.castView(view, R.id.btn_remind_no_longer, "field 'btnRemindNoLonger'");
    unbinder.btnRemindNoLongerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_remind_next_time, "field 'btnRemindNextTime' and method 'onViewClicked'");
    target.btnRemindNextTime = finder.castView(view, R.id.btn_remind_next_time, "field 'btnRemindNextTime'");
    unbinder.btnRemindNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is assigned to its field only; with no listener there is nothing to remove
    // later, so the unbinder does not keep it.
    view = finder.findRequiredView(source, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    target.llInnerContentView = finder.castView(view, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return a richer unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each clickable view so that unbinding can detach listeners without
   * searching the layout again.
   */
  protected static class InnerUnbinder<T extends UpdateApkPopupWindow> implements Unbinder {
    private T target;

    View btnUpdateNowView;

    View btnRemindNoLongerView;

    View btnRemindNextTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling it twice throws instead of acting on
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, so no button keeps a reference back to
     * the popup.
     */
    protected void unbind(T target) {
      btnUpdateNowView.setOnClickListener(null);
      target.btnUpdateNow = null;

      btnRemindNoLongerView.setOnClickListener(null);
      target.btnRemindNoLonger = null;

      btnRemindNextTimeView.setOnClickListener(null);
      target.btnRemindNextTime = null;

      target.llInnerContentView = null;
    }
  }
}
