/*
 * Connects the download progress popup's text, container and progress bar to their fields by id.
 * No click listeners are attached, so the unbinder keeps no views and only nulls the three fields,
 * once.
 */
package org.pelrotor.learning.activity.main.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class UpdateApkProgressPopupWindow$$ViewBinder<T extends UpdateApkProgressPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder stores no views because there are no listeners to detach later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, before the progress
    // subscription writes to the field.
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    target.llInnerContentView = finder.castView(view, R.id.ll_inner_content_view, "field 'llInnerContentView'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateApkProgressPopupWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws rather than nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Once these fields are null, any later progress event that writes to them would fail.
     */
    protected void unbind(T target) {
      target.tvProgress = null;
      target.llInnerContentView = null;
      target.pbProgress = null;
    }
  }
}
