/*
 * Binds the success screen's four views into the target's fields and sends taps on the confirm
 * button and the close image to its onViewClicked. bind finds each view by id and casts it to the
 * field's type. Each lookup is required, so a missing id stops binding. For the two clickable
 * views it also keeps the view in the unbinder, so unbind can detach the listener later. The
 * returned unbinder can be used only once.
 */
package org.pelrotor.learning.activity.exchangesuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ExchangeSussess$$ViewBinder<T extends ExchangeSussess> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = finder.castView(view, R.id.sureBtn, "field 'sureBtn'");
    unbinder.sureBtnView = view;
    // A debouncing listener filters out rapid repeated taps before they reach onViewClicked. Both
    // clickable views share that one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = finder.castView(view, R.id.closeImg, "field 'closeImg'");
    unbinder.closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExchangeSussess> implements Unbinder {
    private T target;

    View sureBtnView;

    View closeImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after clearing makes target serve as the already-unbound flag, so a
     * second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nameTv = null;
      target.timeTv = null;
      // The listener is removed through the saved view because the target's field is nulled on the
      // next line. The saved view references themselves are kept.
      sureBtnView.setOnClickListener(null);
      target.sureBtn = null;
      closeImgView.setOnClickListener(null);
      target.closeImg = null;
    }
  }
}
