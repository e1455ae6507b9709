/*
 * Looks up UnBoundEmailActivity's views by id, stores them in the activity's fields and hooks up
 * its click and text callbacks. It returns an unbinder that removes exactly those hooks. Each view
 * that gets a listener is recorded in InnerUnbinder as it is bound, so unbind can detach it later.
 * The back, get-code and complete views send clicks to onViewClicked, the verify-code field sends
 * afterTextChanged, and the error and email text views are only assigned.
 */
package org.pelrotor.learning.activity.account.unboundemail;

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

public class UnBoundEmailActivity$$ViewBinder<T extends UnBoundEmailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener can be recorded on it as soon as it is
    // bound.
    InnerUnbinder viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    viewBinding.ivBackView = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
    target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = finder.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'");
    viewBinding.tvGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode' and method 'afterTextChanged'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    viewBinding.etVerifyCodeView = view;
    // Only afterTextChanged forwards to the activity, and the other two callbacks are empty. The
    // watcher is kept so the same instance can be removed on unbind.
    viewBinding.etVerifyCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewBinding.etVerifyCodeViewTextWatcher);
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    viewBinding.btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and keeps the views and watcher needed to detach listeners.
   */
  protected static class InnerUnbinder<T extends UnBoundEmailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvGetVerifyView;

    View etVerifyCodeView;

    TextWatcher etVerifyCodeViewTextWatcher;

    View btnCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind a second time throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each listener before nulling its field, so a late click or text change cannot call
     * into an activity whose views are gone.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.tvErrInfo = null;

      target.tvEmail = null;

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
