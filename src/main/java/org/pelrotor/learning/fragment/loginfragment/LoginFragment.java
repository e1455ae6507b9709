/*
 * Login screen fragment. It inflates the login layout, binds its views and gets a LoginPresenter
 * injected through DaggerLoginConponent, with itself as the presenter's View. Typing in either
 * field turns the login button on or off. Clicks do one of the following: toggle password
 * visibility, open password recovery, ask the presenter to check the fields, or start a WeChat,
 * Weibo or QQ authorization. The activity is closed with result 1 in three cases: the presenter
 * reports success, a started screen returns result 1, or the callback given to
 * RxBusUtils.loginSubscription fires.
 */
package org.pelrotor.learning.fragment.loginfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.findPassword.FindPasswordActivity;
import org.pelrotor.learning.activity.learningInterestStatistics.LearningInterestStatisticsActivity;
import org.pelrotor.learning.base.BaseFragment;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.NoDoubleClickUtils;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class LoginFragment extends BaseFragment implements LoginContract.View {
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.phoneRel)
    RelativeLayout phoneRel;
    @BindView(R.id.passwordEt)
    EditText passwordEt;
    @BindView(R.id.passwordRel)
    RelativeLayout passwordRel;
    @BindView(R.id.misspasswordTv)
    TextView misspasswordTv;
    @BindView(R.id.seeornoBtn)
    ImageView seeornoBtn;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.activity_bases)
    RelativeLayout activityBases;
    @BindView(R.id.ll_oauth_login_container)
    LinearLayout llOauthLoginContainer;
    @BindView(R.id.tv_wechat_login)
    TextView tvWechatLogin;
    @BindView(R.id.tv_weibo_login)
    TextView tvWeiboLogin;
    @BindView(R.id.tv_qq_login)
    TextView tvQqLogin;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Tracks whether the password is currently shown as plain text; it starts false, matching the
     * masked field.
     */
    private boolean istrue = false;
    private Shared shared;
    /**
     * Push tags gathered by setAlias; null until that method first runs.
     */
    Set<String> tag;
    boolean usernameInput = false, passWordInput = false;

        /**
         * True only when an active network exists and reports itself connected; no active network
         * gives false.
         */
        public static boolean isConnected(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络连接管理的对象
        NetworkInfo info = conn.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The LoginModule wraps this fragment, so the presenter built here receives this fragment as
     * its View; inject then fills loginPresenter.
     */
    @Override
    protected void initInject(LTApplicationComponent ltApplicationComponent) {
        DaggerLoginConponent.builder()
                .lTApplicationComponent(ltApplicationComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        // The subscription is handed to addSubscription; its callback closes the activity with
        // result 1 without going through the presenter.
        addSubscription(RxBusUtils.loginSubscription(getActivity(), new LoginContract.ActionCallback() {

            @Override
            public void loginSuccess() {

                getActivity().setResult(1);
                getActivity().finish();
            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.login_fragment, container, false);
        // Binding must come before the lines below, which all use bound fields; each field gets
        // its own TextChange instance running the same check.
        ButterKnife.bind(this, view);
        phoneEt.addTextChangedListener(new TextChange());
        passwordEt.addTextChangedListener(new TextChange());
        CheckInput.setEditTextInhibitInputSpace(passwordEt);
        // shared is created here and read in loginSuccess, so that method relies on the view
        // having been created first.
        shared = new Shared((getContext()));
        // The QQ entry starts hidden, although its click case in onClick remains.
        tvQqLogin.setVisibility(View.GONE);
        return view;
    }

    @Override
    public String getPhone() {
        // Both getters trim, so a field holding only spaces yields an empty string.
        return phoneEt.getText().toString().trim();
    }

    @Override
    public String getPassWord() {
        return passwordEt.getText().toString().trim();
    }

    @Override
    public void openProgressDialogs(String str) {
        openProgressDialog(str);

    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();

    }

    @Override
    public void inputToast(String str) {
        ToastUtil.showToast(getActivity(), str);

    }

    @Override
    public void logI(String ss) {
    }

    @Override
    public void loginSuccess() {

        // When shared.isTag() is false, the interest screen is started before this activity
        // finishes, so it is shown after login.
        if (!shared.isTag()){
            Intent intent = new Intent(getContext(), LearningInterestStatisticsActivity.class);
            startActivity(intent);
        }

        // Posts the login event, then finishes with result 1, the same result the other exit paths
        // set.
        RxBusUtils.postLoginSuccessEvent();
        getActivity().setResult(1);
        getActivity().finish();
    }

    @Override
    public void setAlias(List<LearningInterest> interestTag) {
        // The set is rebuilt on each call; a null or empty list leaves only the gender tag, and
        // repeated category ids collapse into one entry.
        tag = new HashSet<>();
       if (interestTag!=null&&interestTag.size()>0){
           for (int i = 0; i < interestTag.size(); i++) {
               tag.add(interestTag.get(i).getCategoryId());
           }
        }
        tag.add(LTLogicUtils.setGenderTag(getContext()));
        // Each call seeds a new Random with 1000, so both calls pass the same int. The alias is
        // the id read from a fresh Shared.
        JPushInterface.setAlias(getContext(), new Random(1000).nextInt(), new Shared(getContext()).getId());//传入用户名
        JPushInterface.setTags(getContext(), new Random(1000).nextInt(), tag);//传入标签数组
    }

    @Override
    public void jumpToThirdLoginBoundPhonePage(Platform platform, String userInfoJsonStr) {
        // Uses request code 1; onActivityResult acts on result code 1 no matter which request
        // produced it.
        startActivityForResult(PageJumpUtils.createThirdLoginBoundPhoneIntent(getContext(), platform, userInfoJsonStr), 1);
    }

    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is enabled only when both fields are non-empty. length counts raw text,
            // spaces included, unlike the trimmed getters: "138" with an empty password keeps it
            // disabled, and " " in both fields enables it.
            if (phoneEt.length() > 0 && passwordEt.length() > 0) {
                loginBtn.setEnabled(true);
                loginBtn.setTextColor(getResources().getColorStateList(R.color.white));
                loginBtn.setBackgroundColor(Color.parseColor("#203f66"));
                // Moves the password cursor to the end after each change in either field.
                passwordEt.setSelection(passwordEt.getText().length());

            } else {
                loginBtn.setEnabled(false);
                loginBtn.setTextColor(getResources().getColorStateList(R.color.enableClick));
                loginBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));

            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @OnClick({R.id.misspasswordTv, R.id.loginBtn, R.id.seeornoBtn,R.id.tv_wechat_login,R.id.tv_weibo_login,R.id.tv_qq_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seeornoBtn:
                // The first click shows the password as plain text and swaps the icon; the next
                // click masks it again and restores the icon.
                if (!istrue) {
                    istrue = true;
                    seeornoBtn.setImageResource(R.mipmap.login_btn_mm_n);
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    istrue = false;
                    seeornoBtn.setImageResource(R.mipmap.login_btn_mm_y);
                }
                break;
            case R.id.misspasswordTv:
                Intent intent = new Intent(getActivity(), FindPasswordActivity.class);
                // Passes the trimmed phone text under "account". Request code 1 means a recovery
                // screen returning result 1 also closes this screen.
                intent.putExtra("account", phoneEt.getText().toString().trim());
                startActivityForResult(intent,1);
                break;
            case R.id.loginBtn:
                // This check sits on top of the binder's debounce; the presenter check runs only
                // when isDoubleClick returns false.
                if (!NoDoubleClickUtils.isDoubleClick()){
                    loginPresenter.cheakParam(getActivity());
                }
                break;
            case R.id.tv_wechat_login:
                // Each third-party case looks up its ShareSDK platform by name and hands it to the
                // presenter's authorize.
                loginPresenter.authorize(getActivity(), ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.tv_weibo_login:
                loginPresenter.authorize(getActivity(), ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.tv_qq_login:
                loginPresenter.authorize(getActivity(), ShareSDK.getPlatform(QQ.NAME));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. Any started screen that returns 1 ends this
        // activity with result 1; any other result leaves the screen open.
        switch (resultCode) {
            case 1:
                getActivity().setResult(1);
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "登录";
    }
}
