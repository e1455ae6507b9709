/*
 * Wires the bound-phone screen's views to its activity. bind looks up six views by id and stores
 * them in the activity's fields. It attaches click listeners to the back, get-code and complete
 * views and text watchers to the two inputs, and each of these forwards to the activity. It
 * returns an InnerUnbinder that keeps every view and watcher it attached, so unbind can later
 * detach exactly those listeners and null the activity's fields. bind must run after the layout
 * exists, and a given unbinder can be unbound only once.
 */
package org.pelrotor.learning.activity.account.boundphone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class BoundPhoneActivity$$ViewBinder<T extends BoundPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view and watcher can be recorded in it as soon as
    // it is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error. A view is kept in the unbinder only when a listener is attached to
    // it, which is why tvErrInfo is not stored.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
    target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The cast is needed because view is typed as View. The watcher is saved in the unbinder
    // because removeTextChangedListener needs the same instance that was added.
    unbinder.etPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.etPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only the after-change callback forwards. Both inputs call the same activity method, which
      // rechecks both fields.
      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = finder.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'");
    unbinder.tvGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode' and method 'afterTextChanged'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    unbinder.etVerifyCodeView = view;
    ((TextView) view).addTextChangedListener(unbinder.etVerifyCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    unbinder.btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returns an unbinder holding the target. Because the method is protected and overridable, a
   * subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the views that carry listeners, so listeners can be removed from the same
   * objects they were added to.
   */
  protected static class InnerUnbinder<T extends BoundPhoneActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View etPhoneView;

    TextWatcher etPhoneViewTextWatcher;

    View tvGetVerifyView;

    View etVerifyCodeView;

    TextWatcher etVerifyCodeViewTextWatcher;

    View btnCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws instead of touching views that are
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached before the activity fields are nulled. The view references stay in
     * this object, so this must not run twice, and the final unbind() guards against that.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvErrInfo = null;
      ((TextView) etPhoneView).removeTextChangedListener(etPhoneViewTextWatcher);
      etPhoneViewTextWatcher = null;
      target.etPhone = null;
      tvGetVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;
      ((TextView) etVerifyCodeView).removeTextChangedListener(etVerifyCodeViewTextWatcher);
      etVerifyCodeViewTextWatcher = null;
      target.etVerifyCode = null;
      btnCompleteView.setOnClickListener(null);
      target.btnComplete = null;
    }
  }
}
