/*
 * Binds RegisterFragment's views and listeners. bind() finds each required view by id and casts it
 * into the matching fragment field. It attaches text watchers or debounced click listeners that
 * forward to the fragment's afterTextChanged or onViewClicked. Views and watchers that carry
 * listeners are kept in an InnerUnbinder, so unbind() can detach exactly those listeners and null
 * every bound field. Each unbinder can be used once.
 */
package org.pelrotor.learning.fragment.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as it
    // is bound. Subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The description names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.et_phone_or_email, "field 'etPhoneOrEmail' and method 'afterTextChanged'");
    target.etPhoneOrEmail = finder.castView(view, R.id.et_phone_or_email, "field 'etPhoneOrEmail'");
    unbinder.etPhoneOrEmailView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are left empty. The
    // watcher is kept on the unbinder because removal needs this same instance.
    unbinder.etPhoneOrEmailViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(unbinder.etPhoneOrEmailViewTextWatcher);
    view = finder.findRequiredView(source, R.id.iv_see_or_no, "field 'ivSeeOrNo' and method 'onViewClicked'");
    target.ivSeeOrNo = finder.castView(view, R.id.iv_see_or_no, "field 'ivSeeOrNo'");
    unbinder.ivSeeOrNoView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three text fields forward to the same afterTextChanged, which rechecks all three fields
    // on any edit.
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    unbinder.etPasswordView = view;
    unbinder.etPasswordViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(unbinder.etPasswordViewTextWatcher);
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
    unbinder.etVerifyCodeViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(unbinder.etVerifyCodeViewTextWatcher);
    // etInvite gets no listener, so it is only stored on the fragment and not recorded on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.et_invite, "field 'etInvite'");
    target.etInvite = finder.castView(view, R.id.et_invite, "field 'etInvite'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    unbinder.btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_channel_switch, "field 'tvRegisterChannelSwitch' and method 'onViewClicked'");
    target.tvRegisterChannelSwitch = finder.castView(view, R.id.tv_register_channel_switch, "field 'tvRegisterChannelSwitch'");
    unbinder.tvRegisterChannelSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView and llInviteCode below are plain bindings with no listener, like etInvite.
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'");
    unbinder.tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_invite_code, "field 'llInviteCode'");
    target.llInviteCode = finder.castView(view, R.id.ll_invite_code, "field 'llInviteCode'");
    return unbinder;
  }

  /**
   * Hook for subclasses to return a custom InnerUnbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus each view with a listener attached, and each attached watcher, so unbind
   * can detach them.
   */
  protected static class InnerUnbinder<T extends RegisterFragment> implements Unbinder {
    private T target;

    View etPhoneOrEmailView;

    TextWatcher etPhoneOrEmailViewTextWatcher;

    View ivSeeOrNoView;

    View etPasswordView;

    TextWatcher etPasswordViewTextWatcher;

    View tvGetVerifyView;

    View etVerifyCodeView;

    TextWatcher etVerifyCodeViewTextWatcher;

    View btnRegisterView;

    View tvRegisterChannelSwitchView;

    View tvUserAgreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag. After the first unbind it is null, so a second call
      // throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. Fields with no listener, such as
     * etInvite, textView and llInviteCode, are only nulled.
     */
    protected void unbind(T target) {
      ((TextView) this.etPhoneOrEmailView).removeTextChangedListener(this.etPhoneOrEmailViewTextWatcher);
      target.etPhoneOrEmail = null;
      this.ivSeeOrNoView.setOnClickListener(null);
      target.ivSeeOrNo = null;
      ((TextView) this.etPasswordView).removeTextChangedListener(this.etPasswordViewTextWatcher);
      target.etPassword = null;
      this.tvGetVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;
      ((TextView) this.etVerifyCodeView).removeTextChangedListener(this.etVerifyCodeViewTextWatcher);
      target.etVerifyCode = null;
      target.etInvite = null;
      this.btnRegisterView.setOnClickListener(null);
      target.btnRegister = null;
      this.tvRegisterChannelSwitchView.setOnClickListener(null);
      target.tvRegisterChannelSwitch = null;
      target.textView = null;
      this.tvUserAgreementView.setOnClickListener(null);
      target.tvUserAgreement = null;
      target.llInviteCode = null;
    }
  }
}
