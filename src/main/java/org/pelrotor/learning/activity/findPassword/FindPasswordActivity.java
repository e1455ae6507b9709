/*
 * Screen for resetting a forgotten password with a verification code sent to a phone number or
 * email address. It collects account, code and new password, then hands requests to the injected
 * presenter. The presenter calls back getVerifyCodeSuccess, which starts the base class countdown
 * that drives the "get code" label. It also calls back resetSuccess, which posts an event and
 * closes the screen. initInject must run before any click handler, because the handlers use
 * mPresenter.
 */
package org.pelrotor.learning.activity.findPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.logic.RxBusUtils;

/**
 * @description：找回密码页面
 * ============================================================
 */
public class FindPasswordActivity extends BaseVerifyCodeActivity<FindPasswordContract.Presenter> implements FindPasswordContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @Inject
    FindPasswordPresenter mPresenter;
    @BindView(R.id.et_phone_or_email)
    EditText etPhoneOrEmail;
    @BindView(R.id.iv_see_or_no)
    ImageView ivSeeOrNo;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    /**
     * Starts true to match a password field shown masked, and changePasswordHideOrShow flips it on
     * each tap of the eye icon.
     */
    private boolean isHidePassword = true;

    @Override
    public void resetSuccess(boolean isSuccess) {
        // false triggers no action, so the screen stays open with whatever the user entered.
        if (isSuccess) {
            inputToast(getString(R.string.modify_password_success));
            RxBusUtils.postFindPasswordSuccessEvent();
            // Sets result code 1 for the calling screen before finishing.
            setResult(1);
            finish();
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        timerStart();
    }

    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Integer division turns milliseconds into whole seconds, e.g. 59500 ms shows 59. The
        // label is disabled on every tick, so no new code can be requested until timerOnFinish
        // re-enables it.
        tvGetVerify.setText(getString(R.string.format_tryagin, millisUntilFinished / 1000));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Prefills the account field only when the "account" extra passes the phone or email
        // format check. Any other value leaves the field empty.
        if (getIntent() != null) {
            String account = getIntent().getStringExtra("account");
            if (CheckInput.isPhone(account) || CheckInput.isEmail(account)) {
                etPhoneOrEmail.setText(account);
            }
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Both builder setters must be called before build(), which otherwise throws. The module
        // wraps this activity as the view the presenter reports to.
        DaggerFindPasswordComponent.builder().lTApplicationComponent(applicationComponent).findPasswordModule(new FindPasswordModule(this)).build().inject(this);
    }
    @OnTextChanged(value = {R.id.et_password, R.id.et_verify_code, R.id.et_phone_or_email}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // The complete button stays enabled only while all three fields are non-empty. Any edit in
        // one of them reruns this check across all three.
        btnComplete.setEnabled(!TextUtils.isEmpty(etPhoneOrEmail.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString())
                && !TextUtils.isEmpty(etVerifyCode.getText().toString()));
    }

    @OnClick({R.id.iv_back, R.id.iv_see_or_no, R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                // Only the trimmed account is sent. The presenter validates it and calls back
                // getVerifyCodeSuccess when the request succeeds.
                mPresenter.getVerifyCode(this, etPhoneOrEmail.getText().toString().trim());
                break;
            case R.id.btn_complete:
                //提交忘记密码
                mPresenter.resetPassword(this, etPhoneOrEmail.getText().toString().trim(), etVerifyCode.getText().toString().trim(), etPassword.getText().toString().trim());
                break;
            case R.id.iv_see_or_no:
                changePasswordHideOrShow();
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "找回密码";
    }

    private void changePasswordHideOrShow() {
        // Starting from hidden, the first tap sets false, shows the login_btn_mm_n icon and
        // displays plain text. The next tap restores masking.
        isHidePassword = !isHidePassword;
        ivSeeOrNo.setImageResource(isHidePassword ? R.mipmap.login_btn_mm_y : R.mipmap.login_btn_mm_n);
        etPassword.setTransformationMethod(isHidePassword ?
                PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

}
