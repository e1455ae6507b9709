/*
 * Connects BoundEmailActivity's fields to views in its layout and routes their events to the
 * activity. Clicks on the back icon, the get-code text and the complete button go to
 * onViewClicked, and text edits in both input fields go to afterTextChanged. bind finds each
 * required view by id, stores it in the target field, and records that view and any text watcher
 * in an InnerUnbinder so the same listeners can be removed later. Calling unbind on the returned
 * object clears every listener and field reference; a second call throws.
 */
package org.pelrotor.learning.activity.account.boundemail;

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

public class BoundEmailActivity$$ViewBinder<T extends BoundEmailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView gets a description naming the field and method, so a missing view can be
    // reported with that context.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error-info view gets no listener, so the unbinder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
    target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
    // The watcher is kept in the unbinder because removeTextChangedListener must be given the same
    // instance that was added.
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'afterTextChanged'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    unbinder.etEmailView = view;
    ((TextView) view).addTextChangedListener(unbinder.etEmailViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only the after-change callback is forwarded; the other two watcher methods do nothing.
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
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
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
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
   * A subclass binder can override this factory to supply its own InnerUnbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus every view and watcher that had a listener attached, so unbind can
   * detach exactly those.
   */
  protected static class InnerUnbinder<T extends BoundEmailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View etEmailView;

    TextWatcher etEmailViewTextWatcher;

    View tvGetVerifyView;

    View etVerifyCodeView;

    TextWatcher etVerifyCodeViewTextWatcher;

    View btnCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a repeated call fail here instead of touching
      // fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes click and text listeners and drops the activity's references to its bound views.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvErrInfo = null;
      ((TextView) etEmailView).removeTextChangedListener(etEmailViewTextWatcher);
      target.etEmail = null;
      tvGetVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;
      ((TextView) etVerifyCodeView).removeTextChangedListener(etVerifyCodeViewTextWatcher);
      target.etVerifyCode = null;
      btnCompleteView.setOnClickListener(null);
      target.btnComplete = null;
    }
  }
}
