/*
 * Opens the settings page through the home page's personal tab and checks what it shows and where
 * each row leads, both logged in and logged out. Each test gets the page from openSettings, which
 * first waits until the version stored in Shared reads 2.0.0, the newer version the page then
 * offers. The share tests open the share sheet from one row and read the outcome from a toast. A
 * system property chooses whether a share succeeds, fails or is cancelled, and it is cleared again
 * afterwards.
 */
package org.pelrotor.learning.personal;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings hub and sharing the app, as the personal centre opens them. */
public class SettingTest extends PersonalBase {

    /** The home page (which stores the server's version), its personal tab, then the settings row. */
    private static Activity openSettings() {
        Activity home = start(PageJumpUtils.createHomepageIntent(RuntimeEnvironment.getApplication()));
        Shared shared = new Shared(home);
        // Waits until the version kept in Shared reads 2.0.0 before tapping on, so the settings
        // page opens after that value is stored.
        waitUntil(() -> "2.0.0".equals(shared.getVersionData().getVsersonCode()));
        tap(home, R.id.rb_mine);
        tap(home, R.id.account_setting);
        return next(home);
    }

    @Test
    public void loggedInSettingsShowTheVersionAndOpenEveryRow() throws Exception {
        // Logs in a new account with the number from freePhone before the page opens, which is
        // what makes the exit button shown below.
        logInAsNew(freePhone());
        Activity settings = openSettings();
        assertEquals("V1.0.0", text(settings, R.id.versionTv));
        // The label shows V1.0.0, while the button shows New followed by the 2.0.0 that
        // openSettings waited for.
        assertEquals("New2.0.0", text(settings, R.id.versionBtn));
        assertTrue(settings.findViewById(R.id.versionBtn).isShown());
        assertTrue(settings.findViewById(R.id.exitBtn).isShown());

        // Insertion order fixes the order in which the rows are tapped, so a failing run always
        // stops at the same row.
        Map<Integer, String> expected = new LinkedHashMap<>();
        expected.put(R.id.personalRel, "PersonalActivity");
        expected.put(R.id.account_setting, "AccountSettingActivity");
        expected.put(R.id.networkRel, "NetWorkActivity");
        expected.put(R.id.kehuRel, "CustomServerActivity");
        expected.put(R.id.aboutRel, "CommonWebViewActivity");
        // Every row is opened from the same settings page, and each must lead to the activity
        // named beside its id.
        for (Map.Entry<Integer, String> entry : expected.entrySet()) {
            assertEquals(entry.getValue(), opens(settings, entry.getKey()));
        }
        assertTrue(visibleTexts(settings).contains("客服中心"));

        // A newer version is offered for download.
        tap(settings, R.id.updateApkRel);
        assertEquals("发现新版本，是否立即下载更新？",
                ((TextView) dialog().findViewById(R.id.txt_message)).getText().toString());
    }

    @Test
    public void loggedOutSettingsHideExitAndSendTheAccountRowToLogin() {
        Activity settings = openSettings();
        assertFalse(settings.findViewById(R.id.exitBtn).isShown());
        // This test has no logInAsNew call, so the account row leads to LoginActivity while the
        // personal row still opens PersonalActivity.
        assertEquals("LoginActivity", opens(settings, R.id.account_setting));
        assertEquals("PersonalActivity", opens(settings, R.id.personalRel));
    }

    @Test
    public void shareAppOnWeChatOrCopyItsLink() {
        Activity settings = openSettings();
        tap(settings, R.id.share_lart_art_university);
        View sheet = popup();
        assertTrue(sheet.isShown());
        tap(sheet.findViewById(R.id.tv_wechat_share));
        assertEquals("分享成功", toast());
        // A successful share also closes the sheet.
        assertFalse(sheet.isShown());

        tap(settings, R.id.share_lart_art_university);
        tap(popup().findViewById(R.id.tv_copy_link_share));
        assertEquals("链接已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.app.example/download.html", clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void failedOrCancelledSharesAreReported() {
        Activity settings = openSettings();
        try {
            // The property chooses the share outcome. Clearing it in finally keeps a failed
            // assertion from leaving error or cancel set for later tests.
            System.setProperty("stub.sharesdk.result", "error");
            tap(settings, R.id.share_lart_art_university);
            tap(popup().findViewById(R.id.tv_sina_weibo_share));
            assertEquals("分享失败", toast());

            System.setProperty("stub.sharesdk.result", "cancel");
            tap(settings, R.id.share_lart_art_university);
            tap(popup().findViewById(R.id.tv_qq_share));
            assertEquals("分享已取消", toast());
        } finally {
            System.clearProperty("stub.sharesdk.result");
        }
        // The cancel button only closes the sheet.
        tap(settings, R.id.share_lart_art_university);
        View sheet = popup();
        tap(sheet.findViewById(R.id.tv_cancel));
        assertFalse(sheet.isShown());
    }
}
