/*
 * Exercises the account flows through the real login, register, reset, interest, binding and
 * settings screens against the server in SERVER. Robolectric drives the views and reads toasts,
 * started activities and JPush broadcasts. Each test makes its own accounts over HTTP with
 * newAccount, reads verification codes with codeSentTo, and checks the stored session through a
 * fresh Shared. System properties steer the third-party login outcome, and the after-method clears
 * them. The before-method resets the RxBus instance and ButterKnife's click flag. The click
 * helpers idle the main looper after each tap, so posted work has run before the next assertion.
 */
package org.pelrotor.learning.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.NestedScrollView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.thirdLoginBoundPhone.ThirdLoginBoundPhoneActivity;
import org.pelrotor.learning.activity.findPassword.FindPasswordActivity;
import org.pelrotor.learning.activity.learningInterestStatistics.LearningInterestStatisticsActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.newuserprivilege.NewUserPrivilegeActivity;
import org.pelrotor.learning.activity.setting.SettingActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.NoDoubleClickUtils;
import org.pelrotor.learning.utils.RxBus;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.widget.flowlayout.TagFlowLayout;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.android.api.JPushMessage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in and out, registering, resetting the password, choosing interests,
 * third-party login with phone binding, and the forced re-login on an expired token.
 */
public class LoginTest extends AppTest {

    /**
     * The password of every account this class creates, typed at each login.
     */
    private static final String PASSWORD = "abc12345";

    /**
     * Process-wide state as a fresh process has it: screens left open by earlier tests (their
     * application is gone) would still answer account events on the event bus, and a tap whose
     * test ended before the main looper ran again would leave ButterKnife's taps switched off.
     */
    @Before
    public void freshProcessState() throws Exception {
        // Nulling the static defaultInstance drops the bus that earlier tests' screens subscribed
        // to.
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // setAccessible lets the test write the static field whatever its declared access.
        Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
    }

    @After
    public void resetShareSdk() {
        // Cleared after each test, so one test's third-party user or outcome cannot reach the
        // next.
        System.clearProperty("stub.sharesdk.userid");
        System.clearProperty("stub.sharesdk.result");
    }

    // ------------------------------------------------------------------ jobs

    /** Phone and e-mail login; an empty account and a wrong password are refused. */
    @Test
    public void logInByPhoneOrEmail() throws Exception {
        String phone = "13614140042";
        String email = "mail-login@login.example";
        // newAccount returns the server's user data; its id is what Shared must hold after each
        // login.
        String phoneId = newAccount(phone).get("id").getAsString();
        String emailId = newAccount(email).get("id").getAsString();
        Activity login = loginScreen();
        View button = login.findViewById(R.id.loginBtn);
        // The button's starting background colour, while the form is still empty.
        assertEquals(0xffdcdcdc, ((ColorDrawable) button.getBackground()).getColor());
        type(login, R.id.phoneEt, phone);
        // A phone without a password keeps the button disabled.
        assertFalse(button.isEnabled());

        // Spaces count as text for enabling the button, but the login check then refuses them with
        // the empty-account toast, without any request.
        type(login, R.id.phoneEt, "   ");
        type(login, R.id.passwordEt, PASSWORD);
        assertTrue(button.isEnabled());
        click(button);
        assertEquals("手机号或邮箱不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phoneEt, phone);
        type(login, R.id.passwordEt, "wrong999");
        click(button);
        // The server refuses the wrong password asynchronously, and no token is stored.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", shared().getToken());

        type(login, R.id.passwordEt, PASSWORD);
        click(button);
        waitUntil(login::isFinishing);
        // Result code 1 is how each login screen here reports success.
        assertEquals(1, shadowOf(login).getResultCode());
        Shared shared = shared();
        assertFalse(shared.getToken().isEmpty());
        assertEquals(phoneId, shared.getId());
        assertEquals(phone, shared.getPhone());
        assertTrue(shared.isBoundPhone());
        assertFalse(shared.getendTimes().isEmpty());
        assertEquals(phoneId, lastAlias());
        // Until interests are chosen, the pushed tag set holds only unknow; after choosing, it is
        // the interest ids plus unknow.
        assertEquals(new HashSet<>(Arrays.asList("unknow")), lastTags());
        // no interests chosen yet: the interest page follows
        assertEquals(LearningInterestStatisticsActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Kept to show that the e-mail login receives a token of its own.
        String phoneToken = shared.getToken();
        Activity byEmail = logInThrough(email, PASSWORD);
        assertEquals(1, shadowOf(byEmail).getResultCode());
        assertEquals(emailId, shared().getId());
        assertEquals(email, shared().getEmail());
        // The e-mail account has no phone, so switching accounts empties the stored phone.
        assertEquals("", shared().getPhone());
        assertFalse(phoneToken.equals(shared().getToken()));
        assertEquals(emailId, lastAlias());
    }

    /** Register by phone with an invitation code, and by e-mail without one. */
    @Test
    public void registerByPhoneOrEmailWithCode() throws Exception {
        // The inviter's endTime answered here is the baseline for measuring the reward below.
        JsonObject inviter = newAccount("13614140040");
        // the app is open behind the form: its personal centre reloads the user after registering
        ActivityController<HomepageActivity> home = Robolectric.buildActivity(HomepageActivity.class).setup();
        Activity host = loginScreen();
        // The title tag switches the login screen to its register form.
        click(host, R.id.tv_title_tag);
                // The register button stands for the form: it is shown only in register mode,
                // while the login button is hidden.
                View form = host.findViewById(R.id.btn_register);
        assertTrue(form.isShown());
        assertFalse(host.findViewById(R.id.loginBtn).isShown());

        String phone = "13614140045";
        type(host, R.id.et_phone_or_email, phone);
        click(host, R.id.tv_get_verify);
        waitUntil(() -> "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        // The get-code button disables itself once a code has been sent.
        assertFalse(host.findViewById(R.id.tv_get_verify).isEnabled());
        type(host, R.id.et_password, PASSWORD);
        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000, else
        // 000000.
        type(host, R.id.et_verify_code, "000000".equals(codeSentTo(phone)) ? "111111" : "000000");
        assertTrue(host.findViewById(R.id.et_invite).isShown());
        type(host, R.id.et_invite, inviter.get("invitationCode").getAsString());
        click(form);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.isFinishing());

        // Now the real code, read back from the server, is typed.
        type(host, R.id.et_verify_code, codeSentTo(phone));
        click(form);
        waitUntil(host::isFinishing);
        assertEquals(1, shadowOf(host).getResultCode());
        assertEquals(phone, shared().getPhone());
        assertFalse(shared().getToken().isEmpty());
        assertFalse("register gives VIP days", shared().getendTimes().isEmpty());
        assertEquals(shared().getId(), lastAlias());
        Intent interests = shadowOf(host).getNextStartedActivity();
        assertEquals(LearningInterestStatisticsActivity.class.getName(), interests.getComponent().getClassName());
        // isEnterAfterRegister marks the interest page as opened right after registering.
        assertTrue(interests.getBooleanExtra("isEnterAfterRegister", false));
        // a new customer who picks an interest is shown the new-user gifts
        Activity page = start(interests);
        waitUntil(() -> tagRows(page).size() > 0);
        settle();
        // Taps the first tag of the second direction, so at least one interest is chosen.
        click(tagRows(page).get(1).getChildAt(0));
        click(page, R.id.btn_complete);
        waitUntil(page::isFinishing);
        assertEquals(NewUserPrivilegeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The home page built at the start is torn down so it answers no later account events.
        home.pause().stop().destroy();

        // the new account logs in with its password; the inviter got a week more
        String newId = shared().getId();
        assertEquals(1, shadowOf(logInThrough(phone, PASSWORD)).getResultCode());
        assertEquals(newId, shared().getId());
        logInThrough("13614140040", PASSWORD);
        // 7 * 86400000 ms is seven days. It is the inviter's endTime after logging in again, minus
        // the endTime answered when it registered.
        assertEquals(7 * 86400000L, Long.parseLong(shared().getendTimes()) - inviter.get("endTime").getAsLong());

        Activity second = loginScreen();
        click(second, R.id.tv_title_tag);
        // Switches the register form from phone to e-mail.
        click(second, R.id.tv_register_channel_switch);
        EditText account = second.findViewById(R.id.et_phone_or_email);
        // Masking with TYPE_MASK_CLASS keeps only the input class, which for e-mail is plain text.
        assertEquals(InputType.TYPE_CLASS_TEXT, account.getInputType() & InputType.TYPE_MASK_CLASS);
        String email = "mail-register@login.example";
        type(second, R.id.et_phone_or_email, email);
        click(second, R.id.tv_get_verify);
        waitUntil(() -> "验证码已发送到您的邮箱".equals(ShadowToast.getTextOfLatestToast()));
        type(second, R.id.et_password, PASSWORD);
        type(second, R.id.et_verify_code, codeSentTo(email));
        click(second, R.id.btn_register);
        waitUntil(second::isFinishing);
        assertEquals(1, shadowOf(second).getResultCode());
        assertEquals(email, shared().getEmail());
        // The e-mail account is a third, distinct user.
        assertFalse(newId.equals(shared().getId()));
    }

    /** From the login form to the reset page, a new password with the code, then log in. */
    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        String phone = "13614140046";
        String id = newAccount(phone).get("id").getAsString();
        Activity login = loginScreen();
        type(login, R.id.phoneEt, phone);
        click(login, R.id.misspasswordTv);
        Activity reset = next(login);
        assertTrue(reset instanceof FindPasswordActivity);
        // The account typed on the login form is carried over to the reset page.
        assertEquals(phone, text(reset, R.id.et_phone_or_email));

        click(reset, R.id.tv_get_verify);
        waitUntil(() -> "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_verify_code, codeSentTo(phone));
        type(reset, R.id.et_password, "abc");
        click(reset, R.id.btn_complete);
        // A three-character password fails the 6 to 16 rule locally, so the toast is there at
        // once.
        assertEquals("密码格式不正确，请输入6到16位字母或数字", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_password, "newpass88");
        click(reset, R.id.btn_complete);
        waitUntil(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The reset screen finishes with 1 and leaves the same account logged in.
        assertEquals(1, shadowOf(reset).getResultCode());
        assertEquals(id, shared().getId());
        // the login form closes with 1 too
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, 1, null);
        assertTrue(login.isFinishing());
        assertEquals(1, shadowOf(login).getResultCode());

        Activity old = loginScreen();
        type(old, R.id.phoneEt, phone);
        type(old, R.id.passwordEt, PASSWORD);
        click(old, R.id.loginBtn);
        // The old password is now refused.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shadowOf(logInThrough(phone, "newpass88")).getResultCode());
    }

    /** After a first login the interest page; 0 and a 6th are refused, 5 are saved. */
    @Test
    public void chooseOneToFiveInterests() throws Exception {
        newAccount("13614140047");
        Activity login = logInThrough("13614140047", PASSWORD);
        Activity page = next(login);
        assertTrue(page instanceof LearningInterestStatisticsActivity);
        waitUntil(() -> tagRows(page).size() > 0);
        List<TagFlowLayout> rows = tagRows(page);
        // all six directions are laid out, and the page scrolls down to the last
        assertEquals(6, rows.size());
        View list = page.findViewById(R.id.rv_data_list);
        NestedScrollView scroll = (NestedScrollView) list.getParent();
        // Scrolling by the list's full height reaches its end: scroll position plus view height
        // covers the list.
        scroll.scrollTo(0, list.getHeight());
        assertTrue(scroll.getScrollY() + scroll.getHeight() >= list.getHeight());
        View complete = page.findViewById(R.id.btn_complete);
        click(complete);
        assertEquals("请至少选择一个感兴趣的方向", ShadowToast.getTextOfLatestToast());

        // Five taps across three directions: two in the first, one in the second, two in the
        // third.
        tap(rows.get(0), 0);
        tap(rows.get(0), 2);
        tap(rows.get(1), 1);
        tap(rows.get(2), 0);
        tap(rows.get(2), 1);
        assertTrue(complete.isEnabled());
        // A sixth tap is refused with the limit toast, and the second direction keeps its single
        // selection.
        tap(rows.get(1), 0);
        assertEquals("最多只能选择5个方向", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.get(1).getSelectedList().size());

        click(complete);
        waitUntil(page::isFinishing);
        assertEquals("5", shared().tagNumber());
        Set<String> chosen = new HashSet<>(Arrays.asList(shared().getInterestTag().split(",")));
        // The stored ids are compared as a set, so their order is not checked.
        assertEquals(new HashSet<>(Arrays.asList("21", "23", "32", "41", "42")), chosen);
        chosen.add("unknow");
        // The pushed tags are the chosen ids plus unknow.
        assertEquals(chosen, lastTags());

        // the server keeps them: the page opens with them chosen, and the next login skips it
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), LearningInterestStatisticsActivity.class));
        waitUntil(() -> tagRows(again).size() > 0);
        // Positions 0 and 2 of the first direction come back selected, as the server saved them.
        assertEquals(new HashSet<>(Arrays.asList(0, 2)), tagRows(again).get(0).getSelectedList());
        assertTrue(again.findViewById(R.id.btn_complete).isEnabled());
        Activity relogin = logInThrough("13614140047", PASSWORD);
        // With interests stored, this login starts no interest page.
        assertNull(shadowOf(relogin).getNextStartedActivity());
    }

    /** WeChat first asks for a phone, then logs in straight away; Weibo asks too. */
    @Test
    public void thirdPartyLoginChecksOpenId() throws Exception {
        // Sets the third-party user id the login will report; an id not seen before has no account
        // yet.
        System.setProperty("stub.sharesdk.userid", "wechat-first");
        Activity login = loginScreenFromHome();
        assertTrue(login.findViewById(R.id.tv_wechat_login).isShown());
        assertTrue(login.findViewById(R.id.tv_weibo_login).isShown());
        // Only the WeChat and Weibo switches are on in the stored init flags, so the QQ button
        // stays hidden.
        assertFalse(login.findViewById(R.id.tv_qq_login).isShown());

        click(login, R.id.tv_wechat_login);
        // peek leaves the intent queued for next(login) below, which starts the binding page from
        // it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).peekNextStartedActivity();
        assertEquals(ThirdLoginBoundPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("Wechat", bind.getStringExtra("thirdPlatform"));
        assertTrue(bind.getStringExtra("infoJson").contains("wechat-first"));
        // A first third-party login leads only to binding, so no token is stored yet.
        assertEquals("", shared().getToken());

        Activity boundPage = next(login);
        bindPhone(boundPage, "13614140043");
        waitUntil(boundPage::isFinishing);
        assertEquals(LearningInterestStatisticsActivity.class.getName(),
                shadowOf(boundPage).getNextStartedActivity().getComponent().getClassName());
        String id = shared().getId();

        // next time the same WeChat user logs in without a phone
        new Shared(login).removeToken();
        Activity again = loginScreen();
        click(again, R.id.tv_wechat_login);
        // This time the login screen finishes directly, with no binding page.
        waitUntil(again::isFinishing);
        assertEquals(1, shadowOf(again).getResultCode());
        assertEquals(id, shared().getId());
        assertEquals("13614140043", shared().getPhone());
        assertFalse(shared().getToken().isEmpty());
        assertEquals(id, lastAlias());
        // The interest page follows again, because this account has chosen none.
        assertEquals(LearningInterestStatisticsActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        System.setProperty("stub.sharesdk.userid", "weibo-first");
        Activity weibo = loginScreen();
        click(weibo, R.id.tv_weibo_login);
        waitUntil(() -> shadowOf(weibo).peekNextStartedActivity() != null);
        // A first Weibo login also reaches the binding page, with SinaWeibo as the platform extra.
        assertEquals("SinaWeibo", shadowOf(weibo).getNextStartedActivity().getStringExtra("thirdPlatform"));
    }

    /** The phone binding page at a first Weibo login; a bad phone and a wrong code refused. */
    @Test
    public void bindPhoneAtFirstThirdPartyLogin() throws Exception {
        System.setProperty("stub.sharesdk.userid", "weibo-bind");
        Activity login = loginScreenFromHome();
        click(login, R.id.tv_weibo_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(login).peekNextStartedActivity();
        Activity page = next(login);

        // Five digits fail the phone check locally, so the toast is there at once.
        type(page, R.id.et_phone, "12345");
        click(page, R.id.tv_get_verify);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String phone = "13614140044";
        type(page, R.id.et_phone, phone);
        click(page, R.id.tv_get_verify);
        waitUntil(() -> "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        String code = codeSentTo(phone);
        // Types a code sure to differ from the one sent, to get the wrong-code answer.
        type(page, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(page, R.id.btn_complete);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        type(page, R.id.et_verify_code, code);
        click(page, R.id.btn_complete);
        waitUntil(page::isFinishing);
        assertEquals(1, shadowOf(page).getResultCode());
        assertEquals(phone, shared().getPhone());
        assertFalse(shared().getToken().isEmpty());
        assertEquals(shared().getId(), lastAlias());
        assertEquals(LearningInterestStatisticsActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // the login form hears result 1 and closes with it
        shadowOf(login).receiveResult(bindIntent, 1, null);
        assertTrue(login.isFinishing());
        assertEquals(1, shadowOf(login).getResultCode());
    }

    /** Log out from the settings screen. */
    @Test
    public void logOutFromSettings() throws Exception {
        newAccount("13614140041");
        logInThrough("13614140041", PASSWORD);
        String token = shared().getToken();
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        View exit = settings.findViewById(R.id.exitBtn);
        assertTrue(exit.isShown());
        click(exit);
        waitUntil(settings::isFinishing);
        assertEquals(1, shadowOf(settings).getResultCode());
        // Logging out clears both the token and the id locally.
        assertEquals("", shared().getToken());
        assertEquals("", shared().getId());
        // After logout, the latest alias operation carries no alias.
        assertNull(lastAlias());
        // Logged out, a new settings screen hides the exit button.
        assertFalse(start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class))
                .findViewById(R.id.exitBtn).isShown());

        // the server forgot the token: using it again forces a new login
        shared().putToken(token);
        Activity reused = start(new Intent(RuntimeEnvironment.getApplication(), LearningInterestStatisticsActivity.class));
        waitUntil(() -> shadowOf(reused).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(reused).getNextStartedActivity().getComponent().getClassName());
    }

    /** 10024 (unknown token) and 10025 (token of another user) log out and open login. */
    @Test
    public void expiredTokenForcesLogin() throws Exception {
        String id = newAccount("13614140084").get("id").getAsString();
        String otherId = newAccount("13614140085").get("id").getAsString();
        // A token the server never issued, paired with a real id.
        shared().putToken("expired-token");
        shared().putId(id);
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), LearningInterestStatisticsActivity.class));
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("page"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", shared().getToken());
        assertEquals("", shared().getId());
        // Logging in through that very intent restores a valid token for id.
        Activity again = start(login);
        type(again, R.id.phoneEt, "13614140084");
        type(again, R.id.passwordEt, PASSWORD);
        click(again, R.id.loginBtn);
        waitUntil(again::isFinishing);
        assertEquals(id, shared().getId());
        // the interest page that follows this login is not what the next screen starts
        shadowOf(again).clearNextStartedActivities();

        // A valid token now paired with another user's id also forces login and clears the
        // session.
        shared().putId(otherId);
        Activity other = start(new Intent(RuntimeEnvironment.getApplication(), LearningInterestStatisticsActivity.class));
        waitUntil(() -> shadowOf(other).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", shared().getToken());
        assertNull(lastAlias());
    }

    // ------------------------------------------------------------------ rules

    /** Login checks: not a phone or e-mail; unknown account; third-party cancel and error. */
    @Test
    public void loginRefusals() {
        // Opened from the home page, so the third-party buttons are shown and can be tapped.
        Activity login = loginScreenFromHome();
        type(login, R.id.phoneEt, "12345");
        type(login, R.id.passwordEt, PASSWORD);
        click(login, R.id.loginBtn);
        // 12345 is neither a phone nor an e-mail, so it is refused before any request.
        assertEquals("请输入正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phoneEt, "nobody@school.example");
        click(login, R.id.loginBtn);
        // A well-formed e-mail the server does not know is refused by the server.
        waitUntil(() -> "账号未注册".equals(ShadowToast.getTextOfLatestToast()));

        // The cancel and error outcomes each only toast: no screen is started, the login screen
        // stays open and no token is stored.
        System.setProperty("stub.sharesdk.result", "cancel");
        click(login, R.id.tv_wechat_login);
        waitUntil(() -> "已取消登录".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("stub.sharesdk.result", "error");
        click(login, R.id.tv_weibo_login);
        waitUntil(() -> "授权失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", shared().getToken());
    }

    /** Register checks: a bad phone, a short password, an account that exists, a wrong invite. */
    @Test
    public void registerRefusals() throws Exception {
        // An existing account, needed for the duplicate check at the end.
        newAccount("13614140049");
        Activity host = loginScreen();
        click(host, R.id.tv_title_tag);
        // Seven digits fail the phone check before any code is requested.
        type(host, R.id.et_phone_or_email, "1380000");
        click(host, R.id.tv_get_verify);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(host, R.id.et_phone_or_email, "13614140048");
        // The password check runs before the code matters, so a typed guess is enough to reach it.
        type(host, R.id.et_password, "ab1");
        type(host, R.id.et_verify_code, "123456");
        click(host, R.id.btn_register);
        assertEquals("密码格式不正确，请输入6到16位字母或数字", ShadowToast.getTextOfLatestToast());

        click(host, R.id.tv_get_verify);
        waitUntil(() -> "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        type(host, R.id.et_password, PASSWORD);
        type(host, R.id.et_verify_code, codeSentTo("13614140048"));
        // The server refuses an unknown invitation code even when the verification code is right.
        type(host, R.id.et_invite, "NOSUCH");
        click(host, R.id.btn_register);
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to the taken number with no invite gets the already-registered answer, while
        // the code sent to the other number stays typed.
        type(host, R.id.et_phone_or_email, "13614140049");
        type(host, R.id.et_invite, "");
        click(host, R.id.btn_register);
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.isFinishing());
        assertEquals("", shared().getToken());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * A new account of this test's own (phone or e-mail, password PASSWORD), made on the server as
     * the register form makes it, so that no test changes the seed users that others log in as.
     * Returns the user info the server answered.
     */
    private static JsonObject newAccount(String target) throws IOException {
        // An @ selects the e-mail field, otherwise the phone field. URLEncoder turns the @ into
        // %40.
        String account = (target.contains("@") ? "email=" : "phone=") + URLEncoder.encode(target, "UTF-8");
        // The code is requested first, so codeSentTo has one to read.
        post("sendmsgNoOAuth", account + "&msgType=3");
        // PASSWORD is letters and digits and needs no encoding; the code read back completes the
        // registration.
        JsonObject answer = post("registered", account + "&password=" + PASSWORD + "&code=" + codeSentTo(target));
        // Any answer other than 10000 fails the test, with the whole answer as the message.
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    private static JsonObject post(String path, String form) throws IOException {
        // Unlike ListsBase.call, this takes a form that is already encoded and parses the answer
        // straight from the stream.
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static Shared shared() {
        // A new Shared on each call, reading the stored session as it stands at that moment.
        return new Shared(RuntimeEnvironment.getApplication());
    }

    private static Activity loginScreen() {
        return start(PageJumpUtils.getJumpToLoginPageIntent(RuntimeEnvironment.getApplication(), 1));
    }

    /** The login screen after the homepage has stored the init flags (third-party switches). */
    private static Activity loginScreenFromHome() {
        ActivityController<HomepageActivity> home = Robolectric.buildActivity(HomepageActivity.class).setup();
        // Waits until the home page's init answer has switched WeChat login on in the store.
        waitUntil(() -> shared().isOpenWeixinLogin());
        // gone before the next test: its personal tab would still answer account events
        home.pause().stop().destroy();
        return loginScreen();
    }

    private static Activity logInThrough(String account, String password) {
        Activity login = loginScreen();
        type(login, R.id.phoneEt, account);
        type(login, R.id.passwordEt, password);
        click(login, R.id.loginBtn);
        // Returns only once the login screen finishes, so callers get a logged-in session.
        waitUntil(login::isFinishing);
        return login;
    }

    private static void bindPhone(Activity page, String phone) throws Exception {
        type(page, R.id.et_phone, phone);
        click(page, R.id.tv_get_verify);
        waitUntil(() -> "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.et_verify_code, codeSentTo(phone));
        // Only submits; callers wait for the page to finish themselves.
        click(page, R.id.btn_complete);
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing waits for it). */
    private static void click(View view) {
        // Only the login button gets its last-click time reset.
        if (view.getId() == R.id.loginBtn) {
            // the login button ignores a second tap within 500 ms of real time
            NoDoubleClickUtils.initLastClickTime();
        }
        view.performClick();
        // Idling runs the posted work, including ButterKnife re-enabling taps, before the next
        // step.
        shadowOf(getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static List<TagFlowLayout> tagRows(Activity activity) {
        List<TagFlowLayout> rows = new ArrayList<>();
        collectRows(activity.findViewById(R.id.rv_data_list), rows);
        return rows;
    }

    /**
     * Depth-first search. A TagFlowLayout is taken whole and not searched inside, so each
     * direction counts once.
     */
    private static void collectRows(View view, List<TagFlowLayout> rows) {
        if (view instanceof TagFlowLayout) {
            rows.add((TagFlowLayout) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static void tap(TagFlowLayout row, int position) {
        click(row.getChildAt(position));
    }

    /**
     * Keeps, in broadcast order, the JPush result broadcasts the application sent whose operation
     * extra matches.
     */
    private static List<JPushMessage> pushResults(String operation) {
        Application app = RuntimeEnvironment.getApplication();
        List<JPushMessage> results = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())
                    && operation.equals(intent.getStringExtra("operation"))) {
                results.add(intent.getParcelableExtra("message"));
            }
        }
        return results;
    }

    private static String lastAlias() {
        List<JPushMessage> results = pushResults("alias");
        // Fails if no operation of that kind was broadcast; otherwise the last one reflects the
        // latest state.
        assertFalse("no alias operation", results.isEmpty());
        return results.get(results.size() - 1).getAlias();
    }

    private static Set<String> lastTags() {
        List<JPushMessage> results = pushResults("tags");
        assertFalse("no tag operation", results.isEmpty());
        return results.get(results.size() - 1).getTags();
    }
}
