/*
 * Drives the invitation screen against the server. A fresh logged-in account gets eleven friends
 * registered under its code, then the screen opened from the personal centre is checked for the
 * code, the paged invitation records and the share sheet's copy-link and platform actions. A
 * second test covers an account with no friends and a platform share with no active network.
 * Accounts and screens come from ListsBase, and toasts, popups, the clipboard and connectivity
 * come from Robolectric shadows.
 */
package org.pelrotor.learning.lists;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.invitation.InvitationPageActivity;
import org.pelrotor.learning.data.Shared;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My invitation code, sharing the invitation link, and the friends who registered with the code. */
public class InvitationTest extends ListsBase {

    @Test
    public void showsTheCodeSharesTheLinkAndPagesTheRecords() throws InterruptedException {
        String id = logInAsNewAccount();
        // The code is read from the app's store after login, so it must come after
        // logInAsNewAccount.
        String code = new Shared(RuntimeEnvironment.getApplication()).getInvitationCode();
        List<String> friends = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Inserting at index 0 keeps the list newest first. The 2 ms sleep puts each
            // registration a moment after the previous one, so the on-screen order is strict.
            friends.add(0, newAccount(code));
            Thread.sleep(2);
        }

        InvitationPageActivity page = openFromPersonalCentre(R.id.tv_invitation_code);
        assertEquals("我的邀请", title(page));
        TextView codeView = page.findViewById(R.id.tv_invitation_code);
        // The screen shows the code upper-cased, so the stored code is compared after toUpperCase.
        assertEquals(code.toUpperCase(), codeView.getText().toString());
        assertTrue(codeView.isTextSelectable());

        // Newest friend first: what the invitation brought, and when.
        RecyclerView records = page.findViewById(R.id.rv_vip_reward);
        // There are eleven friends but ten rows a page, so the eleventh record only appears after
        // loadMore.
        waitUntil(() -> rowTexts(records).size() == 10);
        // friends.get(0) is the last friend registered. Its row holds the masked record, the
        // reward and the relative time.
        assertEquals(Arrays.asList(record(friends.get(0)), "+7天", "刚刚"), texts(records.getChildAt(0)));
        loadMore(records);
        waitUntil(() -> rowTexts(records).size() >= 11);
        // Index 10 is the eleventh row: the first friend registered, brought by the second page.
        assertEquals(record(friends.get(10)), rowTexts(records).get(10));

        // The share sheet copies the invitation link, or hands it to a platform.
        tap(page.findViewById(R.id.tv_share_invitation_code));
        // The sheet is taken as the application's latest popup, and the same instance is checked
        // again after the second tap below.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        tap(sheet.getContentView().findViewById(R.id.tv_copy_link_share));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the customer id that logInAsNewAccount returned.
        assertEquals("https://m.sample-academy.example/invitationPolite.html?customerId=" + id,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        tap(page.findViewById(R.id.tv_share_invitation_code));
        assertTrue(sheet.isShowing());
        tap(sheet.getContentView().findViewById(R.id.tv_wechat_share));
        // The platform share finishes asynchronously, so the test waits for its success toast.
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void withoutFriendsOrNetworkThePageSaysSo() {
        logInAsNewAccount();
        InvitationPageActivity page = openFromPersonalCentre(R.id.tv_invitation_code);
        RecyclerView records = page.findViewById(R.id.rv_vip_reward);
        waitForAnswers();
        // With no records, the list shows a single row holding the empty text.
        assertEquals(Arrays.asList("暂无邀请记录"), rowTexts(records));

        ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the platform share fails straight away: the error toast is
        // asserted without waiting, and the sheet closes.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(page.findViewById(R.id.tv_share_invitation_code));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(sheet.getContentView().findViewById(R.id.tv_wechat_share));
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    private static String record(String phone) {
        // Masks the middle of the phone. For 13712345678, substring(0, 3) gives 137 and
        // substring(7) gives 5678, so the row reads 137****5678. Phones from newAccount are 137
        // plus eight digits, so the 11-character form holds.
        return "好友 " + phone.substring(0, 3) + "****" + phone.substring(7) + " 通过邀请注册，赠送您7天会员";
    }
}
