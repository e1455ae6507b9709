/*
 * Phone-change screen. The user enters a new number and a code; "get code" asks the presenter to
 * send a code and "complete" asks it to change the number, with outcomes returned through the View
 * callbacks. initInject must run before any click is handled, because onViewClicked calls
 * mPresenter directly. The complete button is enabled only while both fields are non-empty. After
 * a code is sent, the send-code label counts down through the base class timer.
 */
package org.pelrotor.learning.activity.account.modifyphone;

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

public class ModifyPhoneActivity extends BaseVerifyCodeActivity<ModifyPhoneContract.Presenter>
        implements ModifyPhoneContract.View {



    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;

    /**
     * Filled by DaggerModifyPhoneComponent's injector; each injection gets a freshly constructed
     * presenter.
     */
    @Inject
    ModifyPhonePresenter mPresenter;


    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }



    @Override
    public void isModifySuccess(boolean isSuccess) {
        if (isSuccess) {
            inputToast(getString(R.string.modify_success));
            ModifyPhoneActivity.this.finish();
        }
    }

    @Override
    public void sendVerifyCodeSuccess(boolean isSuccess) {
        if (isSuccess) {
            timerStart();
            inputToast(getString(R.string.phoneSuccess));
        }
    }




    /**
     * Both old-account getters return null, and the presenter forwards these values to changePhone
     * unchanged.
     */
    @Override
    public String getOldAccount() {
        return null;
    }

    @Override
    public String getOldCode() {
        return null;
    }






    /**
     * Integer division truncates: 59999 ms shows 59. The label is disabled while counting to block
     * repeat sends.
     */
    @Override
    protected void timerOnTick(long millisInFuture) {
        tvGetVerify.setText(getString(R.string.format_tryagin, millisInFuture / 1000));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initInject(LTApplicationComponent appcomponent) {
        // Both builder calls are required, since build() throws if either is missing. The module
        // receives this activity as the view.
        DaggerModifyPhoneComponent.builder()
                .lTApplicationComponent(appcomponent)
                .modifyPhoneModule(new ModifyPhoneModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                // The raw field text is passed through; format checks happen in the presenter.
                mPresenter.getVerifyCode(this, etPhone.getText().toString());
                break;
            case R.id.btn_complete:
                mPresenter.modifyPhone(this, etPhone.getText().toString(), etVerifyCode.getText().toString());
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_phone, R.id.et_verify_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        btnComplete.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString()) &&
                !TextUtils.isEmpty(etVerifyCode.getText().toString()) );
    }

    @Override
    protected String getPageName() {
        return "修改手机";
    }


}
