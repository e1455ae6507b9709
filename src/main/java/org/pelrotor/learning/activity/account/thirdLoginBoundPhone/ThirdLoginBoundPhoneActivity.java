/*
 * Lets a user who arrives with a third-party platform name and profile JSON in the intent request
 * a verification code for a phone number, then complete the login through the presenter.
 * initInject supplies the presenter through Dagger, Butter Knife binds the views, and initData
 * reads the intent extras that the login request later sends. The presenter calls back
 * sendVerifyCodeSuccess, which starts the countdown shown on the get-code text, and loginSuccess,
 * which broadcasts the login, closes the screen and may open the interest screen.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mob.MobSDK;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.base.BaseVerifyCodeActivity;
import org.pelrotor.learning.activity.learningInterestStatistics.LearningInterestStatisticsActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.RxBusUtils;

/**
 * 绑定手机界面
 */
public class ThirdLoginBoundPhoneActivity extends BaseVerifyCodeActivity<ThirdLoginBoundPhoneContact.Presenter> implements ThirdLoginBoundPhoneContact.View {


    @Inject
    ThirdLoginBoundPhonePresenter mPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone_container)
    LinearLayout rlPhoneContainer;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.rl_verify_code_container)
    RelativeLayout rlVerifyCodeContainer;
    @BindView(R.id.btn_complete)
    Button btnComplete;

    /**
     * Both stay null when the intent lacks the extras, and the presenter then matches no platform
     * and sends no login request.
     */
    private String platform;
    private String infoJson;
    private Shared shared;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bound_phone;
    }


    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            platform = getIntent().getStringExtra("thirdPlatform");
            infoJson = getIntent().getStringExtra("infoJson");
        }
        shared = new Shared(this);

    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The builder needs both the application component and the module, and the module wraps
        // this activity as the view handed to the presenter.
        DaggerThirdLoginBoundPhoneComponent.builder().lTApplicationComponent(applicationComponent).
                thirdLoginBoundPhoneModule(new ThirdLoginBoundPhoneModule(this)).build().inject(this);
    }

    @Override
    protected void timerOnTick(long millisUntilFinished) {
        // Shows the whole seconds left through integer division, so 59400 ms gives 59, and keeps
        // the text disabled so that no second code can be requested during the countdown.
        tvGetVerify.setText(getString(R.string.format_tryagin, millisUntilFinished / 1000));
        tvGetVerify.setEnabled(false);
    }

    @Override
    protected void timerOnFinish() {
        tvGetVerify.setText(getString(R.string.getcode));
        tvGetVerify.setEnabled(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                // Phone validation and the network check happen in the presenter, not here.
                mPresenter.getVerifyCode(ThirdLoginBoundPhoneActivity.this, etPhone.getText().toString());
                break;
            case R.id.btn_complete:
                mPresenter.thirdLogin(ThirdLoginBoundPhoneActivity.this, platform, infoJson, etPhone.getText().toString(), etVerifyCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void sendVerifyCodeSuccess(boolean isSuccess) {
        if (isSuccess) {
            timerStart();
            inputToast(getString(R.string.phoneSuccess));
        }
    }

    @Override
    public void loginSuccess() {
        RxBusUtils.postLoginSuccessEvent();
        // Result code 1 is set before finish so the caller receives it; the interest screen opens
        // with MobSDK's context only when the stored tag check returns false.
        setResult(1);
        finish();
        if (!shared.isTag()) {
            startActivity(new Intent(MobSDK.getContext(), LearningInterestStatisticsActivity.class));
        }
    }

    @Override
    protected String getPageName() {
        return "第三方账号登陆绑定手机号";
    }

    @OnTextChanged(value = {R.id.et_verify_code, R.id.et_phone}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Enables the complete button only when both fields are non-empty, so a typed phone with
        // an empty code leaves it disabled; this runs after every edit to either field.
        btnComplete.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etVerifyCode.getText().toString()));
    }
}
