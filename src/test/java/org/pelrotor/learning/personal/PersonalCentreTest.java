/*
 * Checks the fourth home tab, the personal centre: what its card shows and which activity each
 * entry starts, first logged out and then logged in. Each entry is tapped through opens, which
 * drops earlier recorded starts, so one tap is matched to one activity. The logged-out test also
 * logs in from the card. It starts the login screen for a result and hands that result back with
 * returnResult, then waits for the card to show the user.
 */
package org.pelrotor.learning.personal;

import android.app.Activity;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The personal centre, the home page's fourth tab. */
public class PersonalCentreTest extends PersonalBase {

    /**
     * Whether the card shows a user depends on what the test did before calling this.
     */
    private static Activity openTab() {
        Activity home = start(PageJumpUtils.createHomepageIntent(RuntimeEnvironment.getApplication()));
        tap(home, R.id.rb_mine);
        return home;
    }

    @Test
    public void loggedOutCardAsksForLoginAndOnlyOpenEntriesOpen() throws Exception {
        Activity home = openTab();
        assertEquals("登录/注册", text(home, R.id.tv_nickname));
        assertEquals("登录后同步学习记录", text(home, R.id.vipStatu));
        assertFalse(home.findViewById(R.id.txt_message).isShown());

        // LinkedHashMap keeps the entries in insertion order, so they are tapped in a fixed
        // sequence.
        Map<Integer, String> expected = new LinkedHashMap<>();
        // While logged out, the personal, course, message and invitation entries all lead to the
        // login screen.
        expected.put(R.id.personalRel, "LoginActivity");
        expected.put(R.id.tl_course, "LoginActivity");
        expected.put(R.id.msgTv, "LoginActivity");
        expected.put(R.id.tv_invitation_code, "LoginActivity");
        expected.put(R.id.problemLv, "ProblemActivity");
        expected.put(R.id.inforel, "FaceBackActivity");
        expected.put(R.id.account_setting, "SettingActivity");
        for (Map.Entry<Integer, String> entry : expected.entrySet()) {
            assertEquals(entry.getValue(), opens(home, entry.getKey()));
        }

        // Logging in from the card shows the user there.
        String email = register(freeEmail());
        tap(home, R.id.personalRel);
        // nextForResult leaves the request queued, so returnResult can later hand the login's
        // result back to home.
        Activity login = nextForResult(home);
        type(login, R.id.phoneEt, email);
        type(login, R.id.passwordEt, PASSWORD);
        tap(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
        returnResult(home, login);
        // The nickname arrives after the server answers, so the test polls for it and compares it
        // with LTLogicUtils.getUserNickname for the same e-mail.
        waitUntil(() -> LTLogicUtils.getUserNickname(email).equals(text(home, R.id.tv_nickname)));
        assertFalse(visibleTexts(home).contains("登录后同步学习记录"));
    }

    @Test
    public void loggedInCardShowsTheUserAndUnreadCountAndEachEntryOpensItsPage() throws Exception {
        String phone = logInAsNew(freePhone());
        // The unread count is fetched from the server first, so the badge can be compared with
        // that value.
        int unread = api().getUnreadMsg(new Shared(RuntimeEnvironment.getApplication()).getId()).execute()
                .body().data.getUnread();
        Activity home = openTab();
        // The badge appears only once the app's own request has answered.
        waitUntil(() -> home.findViewById(R.id.txt_message).isShown());

        // The card masks the middle of the number: 13612345678 is shown as 136****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(home, R.id.tv_nickname));
        assertTrue(text(home, R.id.vipStatu).startsWith("会员到期时间"));
        // The test relies on a new account having unread messages; otherwise the badge check
        // proves nothing.
        assertTrue(unread > 0);
        assertEquals(String.valueOf(unread), text(home, R.id.txt_message));
        // A new account has no course yet.
        assertTrue(visibleTexts(home).contains("暂无课程"));

        Map<Integer, String> expected = new LinkedHashMap<>();
        expected.put(R.id.personalRel, "PersonalActivity");
        expected.put(R.id.tl_course, "MyRegCourseActivity");
        expected.put(R.id.tl_history, "StudyHistoryActivity");
        expected.put(R.id.tl_collection, "CollectionActivity");
        expected.put(R.id.msgTv, "MessageListActivity");
        expected.put(R.id.vip_card, "VIPCardActivity");
        expected.put(R.id.exchangeCodeTv, "ExchangeActivity");
        expected.put(R.id.giftCardImg, "GiftCardActivity");
        expected.put(R.id.tv_invitation_code, "InvitationPageActivity");
        expected.put(R.id.inforel, "FaceBackActivity");
        expected.put(R.id.problemLv, "ProblemActivity");
        expected.put(R.id.account_setting, "SettingActivity");
        for (Map.Entry<Integer, String> entry : expected.entrySet()) {
            assertEquals(entry.getValue(), opens(home, entry.getKey()));
        }
    }
}
