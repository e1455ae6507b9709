/*
 * Binds the retry popup's views with Butter Knife and undoes that binding. bind looks up the
 * cancel button, the retry button and the inner content layout in source by id and stores them in
 * the target's fields. It sends clicks on both buttons to target.onViewClicked. The returned
 * InnerUnbinder keeps the two clickable views, so unbind can detach their listeners before it
 * nulls the target's fields.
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

public class UpdateApkRetryPopupWindow$$ViewBinder<T extends UpdateApkRetryPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both buttons share one handler, and onViewClicked tells them apart by view id. The
    // debouncing listener drops a click that comes right after another.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // Kept so unbind can clear this listener. The content layout below has no listener, so it is
    // not kept.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_update_retry, "field 'btnUpdateRetry' and method 'onViewClicked'");
    target.btnUpdateRetry = finder.castView(view, R.id.btn_update_retry, "field 'btnUpdateRetry'");
    unbinder.updateRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    target.llInnerContentView = finder.castView(view, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UpdateApkRetryPopupWindow> implements Unbinder {
    private T target;

    View cancelView;

    View updateRetryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first unbind clears target, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the stored views, because the target's fields are nulled in
      // the same pass.
      cancelView.setOnClickListener(null);
      target.btnCancel = null;
      updateRetryView.setOnClickListener(null);
      target.btnUpdateRetry = null;
      target.llInnerContentView = null;
    }
  }
}
