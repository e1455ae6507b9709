/*
 * Drives the change-password screen. During setup it injects its presenter, hides the top bar and
 * shows the account read from Shared, preferring the bound phone over the email. Tapping get-code
 * or complete hands that account, plus the trimmed code and password, to the presenter. Its
 * callbacks then start the countdown or return to account settings. Edits in either field keep
 * complete enabled only while both fields are non-empty, and the eye icon toggles password
 * masking.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

import android.content.Intent;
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
import org.pelrotor.learning.activity.account.AccountSettingActivity;
import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;
import org.pelrotor.learning.data.Shared;

public class ModifyPasswordActivity extends BaseVerifyCodeActivity<ModifyPasswordContract.Presenter> implements
        ModifyPasswordContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone_email)
    TextView tvPhoneEmail;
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
     * The Dagger component fills this in initInject, so it stays null until that has run. The
     * click handlers call it directly.
     */
    @Inject
    ModifyPasswordPresenter mPresenter;

    private Shared shared;
    private String account;
    /**
     * Starts true, meaning masked. changePasswordHideOrShow flips it and derives both the icon and
     * the transformation from the new value.
     */
    private boolean isHidePassword = true;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerModifyPasswordComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .modifyPasswordModule(new ModifyPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shared = new Shared(this);
        // This same string is sent with both the code request and the change request. Whichever of
        // phone or email is shown here is the account the code goes to and whose password changes.
        account = shared.isBoundPhone() ? shared.getPhone() : shared.getEmail();
        tvPhoneEmail.setText(account);
    }

    @Override
    public void modifySuccess(boolean isSuccess) {
        inputToast(getString(R.string.modify_password_success));
        Intent intent = new Intent(this, AccountSettingActivity.class);
        // If an AccountSettingActivity is already in the task, CLEAR_TOP finishes the activities
        // above it, this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void getVerifyCodeSuccess() {
        timerStart();
    }

    @OnTextChanged(value = {R.id.et_password,R.id.et_verify_code},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // The check is done before trimming. For example, a password of three spaces enables the
        // button, but the click then sends it trimmed to an empty string.
        btnComplete.setEnabled(!(TextUtils.isEmpty(etPassword.getText().toString())
                || TextUtils.isEmpty(etVerifyCode.getText().toString())));
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.iv_see_or_no, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                mPresenter.getVerifyCode(this, account);
                break;
            case R.id.iv_see_or_no:
                changePasswordHideOrShow();
                break;
            case R.id.btn_complete:
                mPresenter.modifyPassword(this, account,
                        etVerifyCode.getText().toString().trim(),
                        etPassword.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "修改密码";
    }

    private void changePasswordHideOrShow() {
        isHidePassword = !isHidePassword;
        ivSeeOrNo.setImageResource(isHidePassword ? R.mipmap.login_btn_mm_y : R.mipmap.login_btn_mm_n);
        etPassword.setTransformationMethod(isHidePassword ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
    }


    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Integer division shows whole seconds, so 59500 ms displays 59. The text stays disabled
        // until timerOnFinish enables it again.
        tvGetVerify.setText(getString(R.string.format_tryagin, millisUntilFinished / 1000));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }
}
