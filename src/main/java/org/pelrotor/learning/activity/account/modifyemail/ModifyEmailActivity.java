/*
 * Screen for changing the user's email. The user types a new address, requests a verification
 * code, types the code, and submits. Clicks go to the injected presenter, which reports back
 * through isModifySuccess and sendVerifyCodeSuccess. A successful code request starts the base
 * class's countdown, which drives timerOnTick and timerOnFinish to lock and relabel the get-code
 * view.
 */
package org.pelrotor.learning.activity.account.modifyemail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

/**
 * 修改邮箱
 */

public class ModifyEmailActivity extends BaseVerifyCodeActivity<ModifyEmailContract.Presenter> implements ModifyEmailContract.View{

    /**
     * Set only by initInject through the Dagger component, and onViewClicked depends on it being
     * set.
     */
    @Inject
    ModifyEmailPresenter mPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;



    @Override
    protected String getPageName() {
        return "修改邮箱";
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        //隐藏主页面头部
        hideTopView();

    }

    @Override
    public void isModifySuccess(boolean isSuccess) {
        // A false result does nothing here; the presenter reports failures through its own toasts.
        if(isSuccess){
            inputToast(getString(R.string.modify_success));
            finish();
        }
    }

    @Override
    public void sendVerifyCodeSuccess(boolean isSuccess) {
        if(isSuccess){
            timerStart();
            inputToast(getString(R.string.emailSuccess));
        }
    }

    /**
     * Returns null, so the presenter sends null as the old account in changeEmail; getOldCode
     * below does the same for the old code.
     */
    @Override
    public String getOldAccount() {
        return null;
    }

    @Override
    public String getOldCode() {
        return null;
    }

    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms remaining shows 59. The view stays disabled
        // until timerOnFinish re-enables it.
        tvGetVerify.setText(getString(R.string.format_tryagin,millisUntilFinished/1000));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_email;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module is given this activity as the view, so the presenter built by the component
        // reports back to this screen.
        DaggerModifyEmailComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .modifyEmailModule(new ModifyEmailModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back,  R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                mPresenter.getVerifyCode(ModifyEmailActivity.this,etEmail.getText().toString());
                break;
            case R.id.btn_complete:
                mPresenter.modifyEmail(ModifyEmailActivity.this,etEmail.getText().toString(),etVerifyCode.getText().toString());
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_email ,R.id.et_verify_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // The button is enabled only when both fields are non-empty; for example, a filled email
        // with an empty code leaves it disabled. The email format is not checked here; the
        // presenter checks it on submit.
        btnComplete.setEnabled(!(TextUtils.isEmpty(etEmail.getText().toString()) || TextUtils.isEmpty(etVerifyCode.getText().toString())));
    }
}
