/*
 * Register screen for signing up by phone or email. The bound views hold the input, clicks go to
 * the injected presenter, and the presenter reports back through the View callbacks. isPhone
 * drives the hint, the input type and the flag passed to both presenter calls. After a code is
 * sent, a 60-second countdown locks the get-code button, and onDestroyView cancels it along with
 * the timer. On success a registration event is posted and the host activity finishes with result
 * 1.
 */
package org.pelrotor.learning.fragment.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.TagAliasOperatorHelper;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

/**
 * 注册页
 */
public class RegisterFragment extends LTBaseFragment<RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * Set in initUI from the fragment's context.
     */
    private Shared shared;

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
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_register_channel_switch)
    TextView tvRegisterChannelSwitch;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.ll_invite_code)
    LinearLayout llInviteCode;


    /**
     * Filled by inject() in initInject through DaggerRegisterComponent.
     */
    @Inject
    RegisterPresenter mPresenter;

    private boolean isHidePassword = true;

    /**
     * Starts in phone mode; switchRegisterChannel flips it.
     */
    private boolean isPhone = true;//是否使用手机注册


    /**
     * Counts down 60000 ms in 1000 ms ticks. Each tick shows the remaining whole seconds, so 45300
     * ms left shows 45, and keeps the button disabled. onFinish restores the get-code text and
     * enables the button.
     */
    private  CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerify.setText(getString(R.string.format_tryagin, millisUntilFinished/1000));
            tvGetVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetVerify.setText(getString(R.string.getcode));
            tvGetVerify.setEnabled(true);
        }
    };
    /**
     * Cancelled and set to null in onDestroyView.
     */
    private Timer timer = new Timer();

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module is given this fragment as the View, so the presenter built for injection
        // reports back to this instance.
        DaggerRegisterComponent.builder().lTApplicationComponent(applicationComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void registerSuccess() {
        // The event is posted before the activity is finished.
        RxBusUtils.postRegisterSuccessEvent();


        // getActivity() returns null once the fragment is detached. In that case the result and
        // finish are skipped, but the page jump below still runs.
        if (getActivity() != null) {


            getActivity().setResult(1);
            getActivity().finish();

        }
        PageJumpUtils.jumpToLearningInterestStatisticsPage(getContext(),true);




    }

    @Override
    public void sendVerifyCodeComplete(boolean flag) {
        // A failed send starts no countdown and shows nothing. The toast is shown only while
        // isAttached is true.
        if (flag) {
            countDownTimer.start();
            if (isAttached) {
                inputToast(getString(isPhone?R.string.phoneSuccess:R.string.emailSuccess));
            }
        }
    }

    @Override
    public void setAlias() {
        Shared shared = new Shared(LTApplication.getInstance());
        TagAliasOperatorHelper.getInstance().handleAlias(getContext(), 2, shared.getId());

        Set<String> tag = new HashSet<>();
        String Gender = null;
        // Gender "" or "0" maps to "unknow", "1" to "male", and any other value to "female".
        // getGender() must not return null, because equals is called on its result.
        if (shared.getGender().equals("") || shared.getGender().equals("0")) {
            Gender = "unknow";
        } else if (shared.getGender().equals("1")) {
            Gender = "male";
        } else {
            Gender = "female";
        }


        tag.add(Gender);
        TagAliasOperatorHelper.getInstance().hadleTag(getContext(), 2, tag, 1);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_register;
    }



    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        shared = new Shared(getContext());

    }

    @OnClick({R.id.iv_see_or_no, R.id.tv_get_verify, R.id.btn_register, R.id.tv_register_channel_switch, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the ids match the @OnClick list above.
        switch (view.getId()) {
            case R.id.tv_get_verify:
                // The account text is trimmed before it is sent.
                mPresenter.getVerifyCode(getActivity(), etPhoneOrEmail.getText().toString().trim(), isPhone);
                break;
            case R.id.iv_see_or_no:
                changePasswordHideOrShow();
                break;
            case R.id.btn_register:
                // Only the account is trimmed; password, verify code and invite code are passed
                // exactly as typed.
                mPresenter.register(getActivity(), etPhoneOrEmail.getText().toString().trim(),
                        etPassword.getText().toString(), etVerifyCode.getText().toString(),
                        etInvite.getText().toString(), isPhone);
                break;
            case R.id.tv_register_channel_switch:
                switchRegisterChannel();
                break;
            case R.id.tv_user_agreement:
                PageJumpUtils.jumpToWebPage(getContext(), "https://www.example-academy.example/mobile/agreement.html", getString(R.string.userreg), 1, false);

                break;
        }
    }

    /**
     * 切换密码显示状态
     */
    private void changePasswordHideOrShow() {
        // The password starts hidden. The first tap shows it with HideReturnsTransformationMethod
        // and swaps the eye icon.
        isHidePassword = !isHidePassword;
        ivSeeOrNo.setImageResource(isHidePassword ? R.mipmap.login_btn_mm_y : R.mipmap.login_btn_mm_n);
        etPassword.setTransformationMethod(isHidePassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    /**
     * 切换手机/邮箱注册方式
     */
    private void switchRegisterChannel() {
        isPhone = !isPhone;
        // The switch label names the other channel: in phone mode it offers email registration,
        // and vice versa. Text already typed is kept.
        tvRegisterChannelSwitch.setText(getActivity().getString(isPhone ? R.string.emailreg : R.string.phonereg));
        etPhoneOrEmail.setHint(new SpannableString(getResources().getString(isPhone ? R.string.phones : R.string.email)));

        // Phone mode uses a phone keypad, and email mode uses text input with the email-address
        // variation.
        etPhoneOrEmail.setInputType(isPhone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);


    }

    @OnTextChanged(value = {
            R.id.et_phone_or_email,
            R.id.et_password,
            R.id.et_verify_code},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Register is enabled only when account, password and verify code are all non-empty; the
        // invite code is optional. The text is not trimmed, so spaces alone count as input.
        btnRegister.setEnabled(
                !TextUtils.isEmpty(etPhoneOrEmail.getText().toString())
                        && !TextUtils.isEmpty(etPassword.getText().toString())
                        && !TextUtils.isEmpty(etVerifyCode.getText().toString())
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the countdown from updating tvGetVerify after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "注册";
    }
}
