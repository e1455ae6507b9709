/*
 * Drives the account-settings screens against the server, each test on a fresh account registered
 * or logged in through the PersonalBase helpers. openOverview taps the account row on
 * SettingActivity and builds AccountSettingActivity from the intent that tap recorded. It fills
 * the settings and overview fields, so it must run before openFromRow, askToUnbind or
 * backOnOverview. Sub-screens come from what the overview started, and enterCodeSentTo passes
 * their code step with the code read back through codeSentTo. Each outcome is checked on screen,
 * in Shared, and often by logging in again.
 */
package org.pelrotor.learning.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.AccountSettingActivity;
import org.pelrotor.learning.activity.setting.SettingActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account overview, WeChat and Weibo, the phone, e-mail and password screens
 * with the codes of the server's outbox.
 */
public class AccountTest extends PersonalBase {

    /**
     * Kept so a test can look at SettingActivity after the overview below it changed the login
     * state.
     */
    private Activity settings;
    /**
     * The controller is kept, not just the activity, because backOnOverview replays its lifecycle.
     */
    private ActivityController<AccountSettingActivity> overview;

    /** Settings (as the personal centre opens it), then its account row. */
    private AccountSettingActivity openOverview() {
        settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(settings, R.id.account_setting);
        // The tap only records the intent, so the overview is built from that recorded intent with
        // whatever it carries.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // setup() takes the activity through create, start and resume before the test reads its
        // rows.
        overview = Robolectric.buildActivity(AccountSettingActivity.class, intent).setup();
        return overview.get();
    }

    /** Back on the overview after a sub-screen closed. */
    private AccountSettingActivity backOnOverview() {
        // Pausing then resuming is what a screen goes through when a sub-screen above it closes,
        // so anything the overview does on resume runs before the rows are read again.
        return overview.pause().resume().get();
    }

    /** A sub-screen the overview opened from the row, through its popup's button (or none). */
    private Activity openFromRow(int rowId, int popupButton) {
        AccountSettingActivity activity = overview.get();
        tap(activity, rowId);
        // Zero means the row opens its screen directly; any other id is a button on the latest
        // popup the row showed.
        if (popupButton != 0) {
            tap(popup().findViewById(popupButton));
        }
        return next(activity);
    }

    /**
     * Presses the confirm button of the latest dialog, whatever it asked.
     */
    private static void confirmDialog() {
        tap(dialog().findViewById(R.id.btn_ensure));
    }

    /** Taps the bound row and its popup's unbind button; confirms the question, which it returns. */
    private String askToUnbind(int rowId) {
        tap(overview.get(), rowId);
        tap(popup().findViewById(R.id.tv_unbound));
        // The question is read before confirming, so a test can tell which wording was chosen, for
        // example the longer one when the phone is the last login method.
        String question = ((TextView) dialog().findViewById(R.id.txt_message)).getText().toString();
        confirmDialog();
        return question;
    }

    /**
     * Asks for a code (the toast names where it went), is refused with a wrong one, then passes
     * with the one of the outbox.
     */
    private static void enterCodeSentTo(Activity screen, String target, String successToast) throws IOException {
        tap(screen, R.id.tv_get_verify);
        // The disabled get-code button is the sign that the request went out, so the toast is not
        // read before it.
        waitUntil(() -> !screen.findViewById(R.id.tv_get_verify).isEnabled());
        // The same rule as registerForId: an '@' means an e-mail target, anything else a phone.
        assertEquals(target.contains("@") ? "验证码已发送到您的邮箱" : "验证码已发送到您的手机", toast());
        String code = codeSentTo(target);
        // The wrong code differs from the real one by construction: a real 482913 gives 000000,
        // and a real 000000 gives 111111.
        type(screen, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(screen, R.id.btn_complete);
        waitForToast("验证码错误");
        // A refused code must leave the screen open for another try.
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_verify_code, code);
        tap(screen, R.id.btn_complete);
        waitForToast(successToast);
    }

    /** Binds the e-mail to the account on the server (setting up a second login method). */
    private static void bindEmailOnServer(String id, String email) throws IOException {
        // A code must be sent to the e-mail first, because the bind call takes the code that
        // codeSentTo reads from the outbox.
        api().sendMsg(null, email, "6").execute();
        // 10000 is the same success code that registerForId checks.
        assertEquals(10000, api().boundEmail(id, email, codeSentTo(email)).execute().body().code);
    }

    @Test
    public void overviewShowsTheBindingsAndOffersUnbindOrModifyForABoundPhone() throws Exception {
        String phone = logInAsNew(freePhone());
        AccountSettingActivity activity = openOverview();
        assertEquals(phone, text(activity, R.id.tv_phone));
        assertEquals("未绑定", text(activity, R.id.tv_email));
        assertEquals("未绑定", text(activity, R.id.tv_wechat));
        assertEquals("未绑定", text(activity, R.id.tv_weibo));
        // No QQ row is shown to the user.
        assertFalse(activity.findViewById(R.id.rl_qq_bound).isShown());

        tap(activity, R.id.rl_phone_bound);
        View sheet = popup();
        // With a phone bound, the row opens a popup that offers both unbind and modify.
        assertTrue(sheet.findViewById(R.id.tv_unbound).isShown() && sheet.findViewById(R.id.tv_modify).isShown());
        tap(sheet.findViewById(R.id.tv_cancel));
        assertFalse(sheet.isShown());

        // An unbound e-mail row goes straight to its bind screen, with no popup.
        assertEquals("BoundEmailActivity", opens(activity, R.id.rl_email_bound));
        assertEquals("ModifyPasswordActivity", opens(activity, R.id.rl_change_password));
    }

    @Test
    public void bindAndUnbindWeChatAndWeibo() throws Exception {
        String phone = logInAsNew(freePhone());
        AccountSettingActivity activity = openOverview();
        ToggleButton weChat = activity.findViewById(R.id.tlb_wechat_bound);
        ToggleButton weibo = activity.findViewById(R.id.tlb_weibo_bound);
        try {
            // The properties are JVM-wide, so the finally block clears them for later tests.
            // phone.substring(7) is the last four of the eleven digits, for example 5678 in
            // 13612345678.
            System.setProperty("stub.sharesdk.userid", "wx-" + phone);
            System.setProperty("stub.sharesdk.username", "微信" + phone.substring(7));
            tap(weChat);
            waitForToast("绑定成功");
            System.setProperty("stub.sharesdk.userid", "wb-" + phone);
            System.setProperty("stub.sharesdk.username", "微博" + phone.substring(7));
            tap(weibo);
            // The Weibo bind is awaited by its state, not by a toast, because the WeChat bind
            // already left the same success toast as the latest one.
            waitUntil(() -> weibo.isChecked() && !"未绑定".equals(text(activity, R.id.tv_weibo)));
        } finally {
            System.clearProperty("stub.sharesdk.userid");
            System.clearProperty("stub.sharesdk.username");
        }
        assertTrue(weChat.isChecked());
        assertEquals("微信" + phone.substring(7), text(activity, R.id.tv_wechat));
        assertEquals("微博" + phone.substring(7), text(activity, R.id.tv_weibo));

        // Cancelling the unbind keeps WeChat; confirming it unbinds Weibo.
        tap(weChat);
        assertEquals("确定要解除绑定微信吗？", ((TextView) dialog().findViewById(R.id.txt_message)).getText().toString());
        tap(dialog().findViewById(R.id.btn_cancel));
        // Cancelling the dialog must leave the toggle checked.
        assertTrue(weChat.isChecked());
        tap(weibo);
        confirmDialog();
        waitForToast("解除绑定成功");
        assertFalse(weibo.isChecked());
        assertEquals("未绑定", text(activity, R.id.tv_weibo));

        // The server keeps WeChat only, as a later login shows.
        logIn(phone, PASSWORD);
        Shared shared = new Shared(activity);
        assertTrue(shared.isBoundWeChat());
        assertFalse(shared.isBoundWeiBo());
    }

    @Test
    public void aFailedOrCancelledAuthorisationBindsNothing() throws Exception {
        logInAsNew(freePhone());
        AccountSettingActivity activity = openOverview();
        ToggleButton weChat = activity.findViewById(R.id.tlb_wechat_bound);
        try {
            // First an error result, then a cancel result, each with its own toast.
            System.setProperty("stub.sharesdk.result", "error");
            tap(weChat);
            assertEquals("授权失败，请重试", toast());
            assertFalse(weChat.isChecked());
            System.setProperty("stub.sharesdk.result", "cancel");
            tap(activity, R.id.tlb_weibo_bound);
            assertEquals("已取消绑定", toast());
        } finally {
            System.clearProperty("stub.sharesdk.result");
        }
        assertFalse(((ToggleButton) activity.findViewById(R.id.tlb_weibo_bound)).isChecked());
        // Neither binding may reach Shared.
        assertFalse(new Shared(activity).isBoundWeChat() || new Shared(activity).isBoundWeiBo());
    }

    @Test
    public void bindAPhoneToAnEmailAccount() throws Exception {
        logInAsNew(freeEmail());
        openOverview();
        // An account made with an e-mail has no phone, so the row opens BoundPhoneActivity
        // directly.
        Activity screen = openFromRow(R.id.rl_phone_bound, 0);
        assertEquals("BoundPhoneActivity", screen.getClass().getSimpleName());
        // Complete stays disabled until the form is filled.
        assertFalse(screen.findViewById(R.id.btn_complete).isEnabled());

        // A number that has an account is refused by the server.
        type(screen, R.id.et_phone, DEMO_PHONE);
        tap(screen, R.id.tv_get_verify);
        // DEMO_PHONE already belongs to an account, so the server refuses to send it a code.
        waitForToast("该手机号已被绑定");
        String phone = freePhone();
        type(screen, R.id.et_phone, phone);
        enterCodeSentTo(screen, phone, "绑定成功");
        assertTrue(screen.isFinishing());
        // After resuming, the overview shows the newly bound number.
        assertEquals(phone, text(backOnOverview(), R.id.tv_phone));
        assertTrue(new Shared(screen).isBoundPhone());
    }

    @Test
    public void bindAnEmailToAPhoneAccount() throws Exception {
        logInAsNew(freePhone());
        openOverview();
        Activity screen = openFromRow(R.id.rl_email_bound, 0);
        type(screen, R.id.et_email, "not-an-email");
        tap(screen, R.id.tv_get_verify);
        // A malformed address gets the format toast at once, before any server answer is awaited.
        assertEquals("请输入正确的邮箱", toast());
        String email = freeEmail();
        type(screen, R.id.et_email, email);
        enterCodeSentTo(screen, email, "绑定成功");
        assertTrue(screen.isFinishing());
        assertEquals(email, text(backOnOverview(), R.id.tv_email));
    }

    @Test
    public void unbindThePhoneOfAnAccountThatAlsoHasAnEmail() throws Exception {
        String phone = freePhone();
        String email = freeEmail();
        // The e-mail is bound on the server rather than through the UI. It gives the account a
        // second login method, so unbinding the phone does not log out.
        bindEmailOnServer(registerForId(phone), email);
        logIn(phone, PASSWORD);
        openOverview();
        assertEquals("确定要解除绑定手机号吗？", askToUnbind(R.id.rl_phone_bound));
        // Confirming the question opens the unbind screen, which already shows the phone being
        // removed.
        Activity screen = next(overview.get());
        assertEquals(phone, text(screen, R.id.tv_phone));
        enterCodeSentTo(screen, phone, "解除绑定成功");
        assertTrue(screen.isFinishing());

        AccountSettingActivity activity = backOnOverview();
        assertEquals("未绑定", text(activity, R.id.tv_phone));
        assertTrue(LTLogicUtils.isLogin(activity));
        // The password is now changed through the e-mail.
        tap(activity, R.id.rl_change_password);
        // The password screen now names the e-mail as where its code goes.
        assertEquals(email, text(next(activity), R.id.tv_phone_email));
    }

    @Test
    public void unbindTheEmailOfAnAccountThatAlsoHasWeChat() throws Exception {
        String email = freeEmail();
        String id = registerForId(email);
        // The binding is made through the API, with an openid built from the account id so it
        // cannot clash with another test's account.
        assertEquals(10000, api().boundWeChat(id, "{\"openid\":\"wx-" + id + "\",\"nickname\":\"微信用户\"}")
                .execute().body().code);
        logIn(email, PASSWORD);
        openOverview();
        assertEquals("微信用户", text(overview.get(), R.id.tv_wechat));
        assertEquals("确定要解除绑定邮箱吗？", askToUnbind(R.id.rl_email_bound));
        Activity screen = next(overview.get());
        assertEquals(email, text(screen, R.id.tv_email));
        enterCodeSentTo(screen, email, "解除绑定成功");

        AccountSettingActivity activity = backOnOverview();
        assertEquals("未绑定", text(activity, R.id.tv_email));
        assertTrue(LTLogicUtils.isLogin(activity));
        // Without phone and e-mail the password cannot be changed.
        assertEquals(null, opens(activity, R.id.rl_change_password));
        assertEquals("请先绑定手机号或邮箱后再修改密码", toast());
    }

    @Test
    public void unbindingTheOnlyLoginMethodLogsOut() throws Exception {
        String phone = logInAsNew(freePhone());
        openOverview();
        // The phone is this account's only login method, so the question warns that unbinding logs
        // out.
        assertEquals("这是您上次登录使用的账号，解除绑定后将退出登录，确定要解除绑定吗？", askToUnbind(R.id.rl_phone_bound));
        Activity screen = next(overview.get());
        enterCodeSentTo(screen, phone, "解除绑定成功");
        // The unbind succeeded and the login is gone.
        assertFalse(LTLogicUtils.isLogin(screen));
        // The settings screen below hears of it and hides its exit button.
        assertFalse(settings.findViewById(R.id.exitBtn).isShown());
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        logInAsNew(freePhone());
        openOverview();
        // Modifying the phone goes through the row's popup, not directly.
        Activity screen = openFromRow(R.id.rl_phone_bound, R.id.tv_modify);
        assertEquals("ModifyPhoneActivity", screen.getClass().getSimpleName());
        type(screen, R.id.et_phone, DEMO_PHONE);
        tap(screen, R.id.tv_get_verify);
        waitForToast("该手机号已被绑定");
        String newPhone = freePhone();
        type(screen, R.id.et_phone, newPhone);
        enterCodeSentTo(screen, newPhone, "修改成功");
        assertTrue(screen.isFinishing());
        assertEquals(newPhone, text(backOnOverview(), R.id.tv_phone));
        // The server logs in with the new number.
        logIn(newPhone, PASSWORD);
        // Shared takes the phone from the new login's answer.
        assertEquals(newPhone, new Shared(screen).getPhone());
    }

    @Test
    public void changeTheBoundEmail() throws Exception {
        String phone = freePhone();
        // A bound e-mail makes the e-mail row show its popup, which has the modify button.
        bindEmailOnServer(registerForId(phone), freeEmail());
        logIn(phone, PASSWORD);
        openOverview();
        Activity screen = openFromRow(R.id.rl_email_bound, R.id.tv_modify);
        assertEquals("ModifyEmailActivity", screen.getClass().getSimpleName());
        String newEmail = freeEmail();
        type(screen, R.id.et_email, newEmail);
        enterCodeSentTo(screen, newEmail, "修改成功");
        assertTrue(screen.isFinishing());
        assertEquals(newEmail, text(backOnOverview(), R.id.tv_email));
    }

    @Test
    public void changeThePasswordWithACodeToTheBoundPhone() throws Exception {
        String phone = logInAsNew(freePhone());
        openOverview();
        Activity screen = openFromRow(R.id.rl_change_password, 0);
        assertEquals(phone, text(screen, R.id.tv_phone_email));
        type(screen, R.id.et_password, "12");
        type(screen, R.id.et_verify_code, "123456");
        tap(screen, R.id.btn_complete);
        // A two-character password breaks the six-to-sixteen rule and is refused before any code
        // is checked.
        assertEquals("密码格式不正确，请输入6到16位字母或数字", toast());

        type(screen, R.id.et_password, "new12345");
        enterCodeSentTo(screen, phone, "密码修改成功");
        Intent back = shadowOf(screen).getNextStartedActivity();
        // On success the screen returns to the overview rather than simply finishing.
        assertEquals(AccountSettingActivity.class.getName(), back.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TOP, the running overview is reused and the screens above it
        // are closed.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The token stays set, so the password change does not log the user out.
        assertNotEquals("", new Shared(screen).getToken());
        // The server takes the new password.
        logIn(phone, "new12345");
    }
}
