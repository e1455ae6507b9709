/*
 * Screen for removing the user's bound phone number. initUI shows the stored phone, the get-code
 * link asks the presenter to send a code, and the complete button sends the typed code to the
 * presenter. The presenter reports back through sendVerifyCodeSuccess and isUnBoundSuccess. A
 * successful send starts the base class's countdown, whose tick and finish callbacks disable and
 * then re-enable the get-code link.
 */
package org.pelrotor.learning.activity.account.unboundphone;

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

public class UnBoundPhoneActivity extends BaseVerifyCodeActivity<UnBoundPhoneContract.Presenter> implements UnBoundPhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    /**
     * Set by initInject through the component, not by view binding, so it is null until injection
     * has run.
     */
    @Inject
    UnBoundPhonePresenter mPresenter;
    private Shared shared;

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();

        // The displayed number comes from local storage, the same source the presenter reads when
        // it sends requests.
        shared = new Shared(this);
        tvPhone.setText(shared.getPhone());
    }

    @Override
    protected String getPageName() {
        return "解绑手机";
    }

    @Override
    public void sendVerifyCodeSuccess(boolean isSuccess) {
        // The presenter only calls this with true; failures reach the user as toasts from the
        // presenter instead.
        if (isSuccess) {
            timerStart();
            inputToast(getString(R.string.phoneSuccess));
        }
    }

    @Override
    public void isUnBoundSuccess(boolean isSuccess) {
        // The screen closes only after a confirmed unbind, so on an error the user stays and can
        // retry.
        if (isSuccess) {
            inputToast(getString(R.string.unbound_success));
            finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_unbound_phone;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerUnBoundPhoneComponent
                .builder()
                .lTApplicationComponent(applicationComponent)
                .unBoundPhoneModule(new UnBoundPhoneModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        // Ids outside these three cases do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                mPresenter.getVerifyCode(this);
                break;
            case R.id.btn_complete:
                // The code is passed as typed; the presenter, not this method, rejects an empty
                // value.
                mPresenter.unBoundPhone(this, etVerifyCode.getText().toString());
                break;
        }
    }

    @OnTextChanged(value = R.id.et_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // The complete button is enabled only while the field has text, so clearing the last digit
        // disables it again.
        boolean isEmpty = TextUtils.isEmpty(etVerifyCode.getText().toString());
        btnComplete.setEnabled(!isEmpty);
    }

    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Seconds come from integer division, so 59999 ms left shows as 59.
        tvGetVerify.setText(getString(R.string.format_tryagin, millisUntilFinished / 1000));
        // Disabling on every tick keeps the user from requesting another code while the countdown
        // runs.
        tvGetVerify.setEnabled(false);

    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }
}
