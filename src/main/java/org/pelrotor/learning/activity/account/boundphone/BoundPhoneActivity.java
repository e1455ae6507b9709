/*
 * Shows the phone-binding form and passes user actions to the presenter. The get-code view sends
 * the phone text, and the complete button sends the phone and code. The presenter reports back
 * through isBoundSuccess, sendVerifyCodeSuccess and the inherited toast and progress calls. The
 * complete button is enabled only while both inputs hold text, and the get-code view is disabled
 * while the countdown ticks.
 */
package org.pelrotor.learning.activity.account.boundphone;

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

public class BoundPhoneActivity extends BaseVerifyCodeActivity<BoundPhoneContract.Presenter>
        implements BoundPhoneContract.View {

    @Inject
    BoundPhonePresenter mPresenter;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTopView();
    }

    @Override
    public void isBoundSuccess(boolean is) {
        // A false result is ignored, because failures reach the user through the presenter's
        // toasts instead.
        if (is) {
            inputToast(getString(R.string.bound_success));
            finish();
        }
    }

    @Override
    public void sendVerifyCodeSuccess(boolean is) {
        // The timer starts only after the server accepted the request, so a failed send leaves the
        // get-code view usable.
        if (is) {
            timerStart();
            inputToast(getString(R.string.phoneSuccess));
        }
    }

    @Override
    public void errorMsg(String msg) {

        // The field is null after unbind, so a late call that arrives after the views are cleared
        // does nothing.
        if (tvErrInfo != null) {
            tvErrInfo.setText(msg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bound_phone;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module hands this activity to the graph as the contract view, and inject then fills
        // mPresenter with a presenter that calls back into this activity.
        DaggerBoundPhoneComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .boundPhoneModule(new BoundPhoneModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        // Only raw text is passed on, because the checks for empty or malformed input live in the
        // presenter.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                mPresenter.getVerifyCode(this, etPhone.getText().toString());
                break;
            case R.id.btn_complete:
                mPresenter.bindPhone(this,
                        etPhone.getText().toString(),
                        etVerifyCode.getText().toString());
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_phone, R.id.et_verify_code},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // The editable argument is not used because both inputs share this method. For example, a
        // typed phone number with an empty code keeps the button disabled until a code character
        // is entered.
        btnComplete.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString()) &&
                !TextUtils.isEmpty(etVerifyCode.getText().toString()));
    }

    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Integer division drops the fraction of a second, so 59999 ms shows 59.
        tvGetVerify.setText(getString(R.string.format_tryagin,
                millisUntilFinished / 1000));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        // Restores the label and re-enables the view so that a new code can be requested.
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }

    @Override
    protected String getPageName() {
        return "绑定手机";
    }
}
