/*
 * Screen for binding an email address to the user's account: the user asks for a code for the
 * typed email, then submits the email with that code. Clicks go to the injected presenter, which
 * reports back through sendVerifyCodeSuccess and isBoundSuccess. A successful send starts the
 * inherited countdown, which disables the get-code control until it finishes, and a successful
 * bind closes the screen. The complete button is enabled only while both fields hold text.
 */
package org.pelrotor.learning.activity.account.boundemail;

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

public class BoundEmailActivity extends BaseVerifyCodeActivity<BoundEmailContract.Presenter> implements BoundEmailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    /**
     * Set by DaggerBoundEmailComponent during initInject; onViewClicked relies on it being set
     * before any click arrives.
     */
    @Inject
    BoundEmailPresenter mPresenter;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }

    /**
     * Only true is acted on; false leaves the screen open.
     */
    @Override
    public void isBoundSuccess(boolean isSuccess) {
        if(isSuccess) {
            inputToast(getString(R.string.bound_success));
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
    public int getLayoutRes() {
        return R.layout.activity_bound_email;
    }

    /**
     * Builds the component from the application component and a module that holds this activity as
     * the view, then injects mPresenter.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerBoundEmailComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .boundEmailModule(new BoundEmailModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                mPresenter.getVerifyCode(this, etEmail.getText().toString());
                break;
            case R.id.btn_complete:
                mPresenter.bindEmail(this, etEmail.getText().toString(), etVerifyCode.getText().toString());
                break;
        }
    }

    /**
     * Both fields share this handler, so the enabled state is recomputed from both texts whichever
     * field changed; for example, a filled email with an empty code leaves the button disabled.
     */
    @OnTextChanged(value = {R.id.et_email, R.id.et_verify_code},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        btnComplete.setEnabled(!TextUtils.isEmpty(etEmail.getText().toString())
                && !TextUtils.isEmpty(etVerifyCode.getText().toString()));
    }

    /**
     * Shows the whole seconds left, so 42500 ms left shows 42, and keeps the get-code control
     * disabled while the countdown runs.
     */
    @Override
    protected void timerOnTick(long millisUntilFinished) {
        tvGetVerify.setText(getString(R.string.format_tryagin, (millisUntilFinished / 1000)));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }

    @Override
    protected String getPageName() {
        return "绑定邮箱";
    }
}
