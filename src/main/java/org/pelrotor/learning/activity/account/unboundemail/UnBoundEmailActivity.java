/*
 * Shows the user's stored email and removes it from the account once a verification code is
 * entered. initInject builds the component, which sets mPresenter. Tapping get-code asks the
 * presenter to send a code, and on success the base-class countdown starts, driving timerOnTick
 * and timerOnFinish. The complete button is enabled only while the code field has text, and
 * tapping it asks the presenter to unbind. The presenter reports back through
 * sendVerifyCodeSuccess and isUnBoundSuccess.
 */
package org.pelrotor.learning.activity.account.unboundemail;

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
import org.pelrotor.learning.data.Shared;

public class UnBoundEmailActivity extends BaseVerifyCodeActivity<UnBoundEmailContract.Presenter> implements UnBoundEmailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    /**
     * Typed as the concrete presenter and filled by DaggerUnBoundEmailComponent when inject runs
     * in initInject.
     */
    @Inject
    UnBoundEmailPresenter mPresenter;
    private Shared shared;

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
        shared = new Shared(this);
        tvEmail.setText(shared.getEmail());
    }

    @Override
    public void isUnBoundSuccess(boolean isSuccess) {
        if (isSuccess) {
            inputToast(getString(R.string.unbound_success));
            finish();
        }
    }

    @Override
    public void sendVerifyCodeSuccess(boolean isSuccess) {
        if (isSuccess) {
            timerStart();
            inputToast(getString(R.string.emailSuccess));
        }
    }

    @Override
    protected String getPageName() {
        return "解绑邮箱";
    }

    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Whole seconds are shown: 59500 ms formats as 59. The link stays disabled until
        // timerOnFinish re-enables it.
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
        return R.layout.activity_unbound_email;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module receives this activity as the View, so the injected presenter calls back into
        // this same instance.
        DaggerUnBoundEmailComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .unBoundEmailModule(new UnBoundEmailModule(this))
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
                mPresenter.getVerifyCode(this);
                break;
            case R.id.btn_complete:
                // Passes the text even when it is empty, because the presenter makes its own
                // emptiness check.
                mPresenter.unBoundPhone(this, etVerifyCode.getText().toString());
                break;
        }
    }

    @OnTextChanged(value = R.id.et_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // For example, "" disables the button and "1" enables it. Until the first text change, the
        // button's state comes from the layout.
        btnComplete.setEnabled(!(TextUtils.isEmpty(etVerifyCode.getText().toString())));
    }
}
