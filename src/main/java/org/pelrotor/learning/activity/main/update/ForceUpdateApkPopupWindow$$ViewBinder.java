/*
 * Connects the forced-update popup's layout to its fields and its click handler. bind looks up
 * each required view by id and casts it into the target's field. For the two buttons, it also
 * records the view in the unbinder and routes debounced clicks to onViewClicked. The returned
 * unbinder reverses this once: it clears the listeners and fields, and throws if called again.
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

public class ForceUpdateApkPopupWindow$$ViewBinder<T extends ForceUpdateApkPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be stored on it as the button is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the source, so a
    // layout that drops the button fails at bind time.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    unbinder.btnCancelView = view;
    // The debouncing listener collapses rapid repeated clicks, so a double tap cannot start two
    // updates or exits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_update_now, "field 'btnUpdateNow' and method 'onViewClicked'");
    target.btnUpdateNow = finder.castView(view, R.id.btn_update_now, "field 'btnUpdateNow'");
    unbinder.btnUpdateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container has no click handler, so it is only assigned to its field and not kept on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    target.llInnerContentView = finder.castView(view, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForceUpdateApkPopupWindow> implements Unbinder {
    private T target;

    View btnCancelView;

    View btnUpdateNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call fail fast instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views as well as fields nulled, so the button views
     * stop pointing back at the popup.
     */
    protected void unbind(T target) {
      btnCancelView.setOnClickListener(null);
      target.btnCancel = null;

      btnUpdateNowView.setOnClickListener(null);
      target.btnUpdateNow = null;

      target.llInnerContentView = null;
    }
  }
}
