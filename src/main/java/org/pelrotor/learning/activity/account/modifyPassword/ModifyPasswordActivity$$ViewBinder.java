/*
 * Connects the password-change activity's layout to its fields and handlers. bind() looks up six
 * required views by id, casts each one and stores it on the target. It attaches click listeners
 * that route to onViewClicked and text watchers that route to afterTextChanged. The returned
 * unbinder keeps the exact views and watchers it attached, so unbind() can detach those listeners
 * and then null the target's fields.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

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

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field and method that needed it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the previous one, so a
    // rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhoneEmail is only displayed, so no listener or unbinder reference is kept for it, and
    // unbind just nulls the field.
    view = finder.findRequiredView(source, R.id.tv_phone_email, "field 'tvPhoneEmail'");
    target.tvPhoneEmail = finder.castView(view, R.id.tv_phone_email, "field 'tvPhoneEmail'");
    view = finder.findRequiredView(source, R.id.iv_see_or_no, "field 'ivSeeOrNo' and method 'onViewClicked'");
    target.ivSeeOrNo = finder.castView(view, R.id.iv_see_or_no, "field 'ivSeeOrNo'");
    unbinder.ivSeeOrNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    unbinder.etPasswordView = view;
    ((TextView) view).addTextChangedListener(unbinder.etPasswordViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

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
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
   * Going through this protected method lets a subclass binder return its own InnerUnbinder
   * subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyPasswordActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivSeeOrNoView;

    View btnCompleteView;

    View tvGetVerifyView;

    View etPasswordView;

    View etVerifyCodeView;

    TextWatcher etPasswordViewTextWatcher;

    TextWatcher etVerifyCodeViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it stays non-null until the first unbind, so a
      // second call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored on the unbinder, not through the target's
     * fields, which this same pass sets to null.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvPhoneEmail = null;
      ivSeeOrNoView.setOnClickListener(null);
      target.ivSeeOrNo = null;
      ((TextView) etPasswordView).removeTextChangedListener(etPasswordViewTextWatcher);
      target.etPassword = null;
      tvGetVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;
      ((TextView) etVerifyCodeView).removeTextChangedListener(etVerifyCodeViewTextWatcher);
      target.etVerifyCode = null;
      btnCompleteView.setOnClickListener(null);
      target.btnComplete = null;
    }
  }
}
