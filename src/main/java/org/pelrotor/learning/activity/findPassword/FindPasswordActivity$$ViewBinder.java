/*
 * Connects FindPasswordActivity's fields and handlers to views in its layout, and returns an
 * Unbinder that undoes the links. bind looks up each required view by id, casts it into the
 * matching field and attaches a listener that forwards to the activity. Every click listener calls
 * onViewClicked and every text watcher calls afterTextChanged. The InnerUnbinder keeps each
 * listened-to view and each watcher, so a single unbind call can detach them and clear the fields.
 */
package org.pelrotor.learning.activity.findPassword;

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

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method this view serves, so a failed lookup or
    // cast can report which binding broke.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach
    // onViewClicked, so one burst of taps on back or complete acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvErrInfo gets no listener, so the unbinder keeps no view for it and unbind only clears the
    // field.
    view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
    target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
    view = finder.findRequiredView(source, R.id.et_phone_or_email, "field 'etPhoneOrEmail' and method 'afterTextChanged'");
    target.etPhoneOrEmail = finder.castView(view, R.id.et_phone_or_email, "field 'etPhoneOrEmail'");
    // The watcher instance is stored in the unbinder as it is registered, because
    // removeTextChangedListener needs that same object to detach it later.
    unbinder.etPhoneOrEmailView = view;
    ((TextView) view).addTextChangedListener(unbinder.etPhoneOrEmailViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only the after-change callback forwards. The three edit fields share this one target
      // method, which recomputes the complete button's state from all fields at once.
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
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
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
    // The caller must keep this unbinder and call unbind when the activity's views go away.
    // Otherwise the listeners keep forwarding into the target.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view that got a listener, so teardown does not need to look them
   * up again.
   */
  protected static class InnerUnbinder<T extends FindPasswordActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View etPhoneOrEmailView;

    View ivSeeOrNoView;

    View etPasswordView;

    View tvGetVerifyView;

    View etVerifyCodeView;

    View btnCompleteView;

    /**
     * Each watcher field pairs with the view field of the same name, and both must be set before
     * unbind runs.
     */
    TextWatcher etPhoneOrEmailViewTextWatcher;

    TextWatcher etPasswordViewTextWatcher;

    TextWatcher etVerifyCodeViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a "still bound" flag. A second unbind finds null and throws instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each listener before nulling the matching field, so no late event can reach a field
     * that has already been cleared.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvErrInfo = null;
      ((TextView) etPhoneOrEmailView).removeTextChangedListener(etPhoneOrEmailViewTextWatcher);
      target.etPhoneOrEmail = null;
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
