/*
 * Binds ModifyEmailActivity's six views by resource id and attaches its listeners. Three clickable
 * views route to onViewClicked through debouncing click listeners, and both edit texts route
 * afterTextChanged to the activity through one TextWatcher each. bind records every view that
 * received a listener, plus both watchers, in an InnerUnbinder, so that unbind can detach exactly
 * those listeners and null the activity's fields. findRequiredView throws for an id missing from
 * the layout, naming the field in its message.
 */
package org.pelrotor.learning.activity.account.modifyemail;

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

public class ModifyEmailActivity$$ViewBinder<T extends ModifyEmailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view with a listener can be recorded in the unbinder as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvErrInfo gets no listener, so nothing about it is stored in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
    target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'afterTextChanged'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    unbinder.emailView = view;
    // Only the after-change callback forwards to the activity; the other two stay empty because
    // the activity reacts only to the final text.
    unbinder.emailViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.emailViewTextWatcher);
    view = finder.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = finder.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'");
    unbinder.getVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode' and method 'afterTextChanged'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    unbinder.verifyCodeView = view;
    // This is a separate watcher instance from the email one, so each watcher can be removed from
    // its own view during unbind.
    unbinder.verifyCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.verifyCodeViewTextWatcher);
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    unbinder.completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view and watcher that bind attached something to; unbind needs
   * these references to detach listeners.
   */
  protected static class InnerUnbinder<T extends ModifyEmailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View emailView;

    TextWatcher emailViewTextWatcher;

    View getVerifyView;

    View verifyCodeView;

    TextWatcher verifyCodeViewTextWatcher;

    View completeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a second call
      // throws instead of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind view by view: each listener or watcher is detached before the matching
     * activity field is nulled, so the views stop calling into an activity whose fields are gone.
     */
    protected void unbind(final T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.tvErrInfo = null;

      ((TextView) emailView).removeTextChangedListener(emailViewTextWatcher);
      emailViewTextWatcher = null;
      target.etEmail = null;

      getVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;

      ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeViewTextWatcher);
      verifyCodeViewTextWatcher = null;
      target.etVerifyCode = null;

      completeView.setOnClickListener(null);
      target.btnComplete = null;

    }
  }
}
