/*
 * Binds the bound-phone screen's views and listeners onto a ThirdLoginBoundPhoneActivity and
 * returns an Unbinder that undoes the binding. bind looks up each view by id, casts it into the
 * matching activity field, and attaches either a click listener that calls onViewClicked or a text
 * watcher that calls afterTextChanged. Each view that gets a listener is also stored on the
 * InnerUnbinder, so unbind can detach exactly those listeners before it nulls every bound field.
 * Views without listeners are only nulled.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ThirdLoginBoundPhoneActivity$$ViewBinder<T extends ThirdLoginBoundPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is used for every id, so the layout must contain all eight views; when one
    // is missing, the description string names the field and method in the error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The back arrow, the get-code text and the complete button all share onViewClicked, which
    // tells them apart by view id; the debouncing listener ignores a click that follows another
    // too quickly.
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
    // The view and its watcher are both kept on the unbinder, because removeTextChangedListener
    // needs the same watcher instance that was added.
    unbinder.etPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.etPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        // Both edit fields forward to the same activity method, which rechecks both fields, so it
        // does not matter which field changed.
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone_container, "field 'rlPhoneContainer'");
    target.rlPhoneContainer = finder.castView(view, R.id.rl_phone_container, "field 'rlPhoneContainer'");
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
    view = finder.findRequiredView(source, R.id.rl_verify_code_container, "field 'rlVerifyCodeContainer'");
    target.rlVerifyCodeContainer = finder.castView(view, R.id.rl_verify_code_container, "field 'rlVerifyCodeContainer'");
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
   * This overridable hook lets a subclass binder return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ThirdLoginBoundPhoneActivity> implements Unbinder {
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
      // Nulling target after the first unbind makes a second call fail at once with
      // IllegalStateException instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, in the same order bind set them up;
     * the TextView casts match the ones used when the watchers were added.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvErrInfo = null;
      ((TextView) etPhoneView).removeTextChangedListener(etPhoneViewTextWatcher);
      target.etPhone = null;
      target.rlPhoneContainer = null;
      tvGetVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;
      ((TextView) etVerifyCodeView).removeTextChangedListener(etVerifyCodeViewTextWatcher);
      target.etVerifyCode = null;
      target.rlVerifyCodeContainer = null;
      btnCompleteView.setOnClickListener(null);
      target.btnComplete = null;
    }
  }
}
