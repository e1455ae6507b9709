package org.pelrotor.learning.activity.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.fragment.loginfragment.LoginFragment;
import org.pelrotor.learning.fragment.register.RegisterFragment;

/**
 * 登录/注册页
 * <p>
 * Hosts LoginFragment and RegisterFragment under two tabs. PageJumpUtils passes the extra "page"
 * as a String: "2" opens the register tab, anything else the login tab. The fragments finish this
 * activity with result code 1 once the user has logged in or registered; leaving with back gives
 * the default result (0), which callers read as "not logged in". The third-party login buttons of
 * LoginFragment follow the init flags stored by the homepage (WeChat, Weibo); the committed
 * fragment keeps QQ hidden itself.
 */
public class LoginActivity extends BaseActivity {

    public static final int PAGE_LOGIN = 1;
    public static final int PAGE_REGISTER = 2;

    private static final String TAG_LOGIN = "login";
    private static final String TAG_REGISTER = "register";

    private TextView tvLoginTab;
    private TextView tvRegisterTab;

    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;

    private int currentPage;
    private Shared shared;

    /**
     * Applies the login flags each time the login form's view is (re)created.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    if (f instanceof LoginFragment) {
                        applyOauthLoginSwitches(v);
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shared = new Shared(this);
        setContentView(R.layout.activity_login);
        initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false);

        loginFragment = new LoginFragment();
        registerFragment = new RegisterFragment();
        currentPage = readPage();
        // Both forms are added once and then only shown or hidden, so text typed in one survives
        // a switch to the other.
        fragmentManager.beginTransaction()
                .add(R.id.fl_view_pager_container, loginFragment, TAG_LOGIN)
                .add(R.id.fl_view_pager_container, registerFragment, TAG_REGISTER)
                .hide(currentPage == PAGE_REGISTER ? loginFragment : registerFragment)
                .commit();
        showTabState();
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
        // Each form injects its own presenter.
    }

    /**
     * "page" arrives as a String; a missing or unreadable value opens the login tab.
     */
    private int readPage() {
        String page = getIntent() == null ? null : getIntent().getStringExtra("page");
        if (!TextUtils.isEmpty(page)) {
            try {
                if (Integer.parseInt(page.trim()) == PAGE_REGISTER) {
                    return PAGE_REGISTER;
                }
            } catch (NumberFormatException e) {
                // falls through to the login tab
            }
        }
        return PAGE_LOGIN;
    }

    private void initView() {
        tvLoginTab = (TextView) findViewById(R.id.tv_title);
        tvRegisterTab = (TextView) findViewById(R.id.tv_title_tag);
        tvLoginTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPage(PAGE_LOGIN);
            }
        });
        tvRegisterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPage(PAGE_REGISTER);
            }
        });
    }

    private void switchPage(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        getSupportFragmentManager().beginTransaction()
                .show(page == PAGE_REGISTER ? registerFragment : loginFragment)
                .hide(page == PAGE_REGISTER ? loginFragment : registerFragment)
                .commit();
        showTabState();
    }

    private void showTabState() {
        boolean isRegister = currentPage == PAGE_REGISTER;
        setTitle(isRegister ? "注册" : "登录");
        styleTab(tvLoginTab, !isRegister);
        styleTab(tvRegisterTab, isRegister);
    }

    private void styleTab(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(getResources().getColor(selected ? R.color.theme_blue : R.color.textSecondary));
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Shows only the third-party logins the init flags switch on; the row disappears when none
     * is on.
     */
    private void applyOauthLoginSwitches(View loginView) {
        boolean isWeChatOn = shared.isOpenWeixinLogin();
        boolean isWeiboOn = shared.isOpenWeiBoLogin();
        View weChat = loginView.findViewById(R.id.tv_wechat_login);
        View weibo = loginView.findViewById(R.id.tv_weibo_login);
        View container = loginView.findViewById(R.id.ll_oauth_login_container);
        if (weChat != null) {
            weChat.setVisibility(isWeChatOn ? View.VISIBLE : View.GONE);
        }
        if (weibo != null) {
            weibo.setVisibility(isWeiboOn ? View.VISIBLE : View.GONE);
        }
        if (container != null) {
            container.setVisibility(isWeChatOn || isWeiboOn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        super.onDestroy();
    }

    /**
     * The forms report their own pages ("登录", "注册").
     */
    @Override
    protected boolean isStatistics() {
        return false;
    }
}
