/*
 * Robolectric tests of the update flow that the homepage triggers on start by asking the test
 * server for version data. seedVersion loads the seeded answer before each test, and a test may
 * alter it before starting the homepage. The tests then inspect the popups shown, what Shared
 * stores and what the settings page displays. assertInstallerOpened follows a download through to
 * the package-installer intent, and checkedWithoutPopup confirms a start that shows nothing new.
 * nextPopup and latestPopup tell a fresh popup apart from one seen earlier.
 */
package org.pelrotor.learning.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.main.update.ForceUpdateApkPopupWindow;
import org.pelrotor.learning.activity.main.update.UpdateApkPopupWindow;
import org.pelrotor.learning.activity.main.update.UpdateApkProgressPopupWindow;
import org.pelrotor.learning.activity.main.update.UpdateApkRetryPopupWindow;
import org.pelrotor.learning.activity.main.update.UpdateManager;
import org.pelrotor.learning.activity.setting.SettingActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.VersionData;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The homepage asks GET version when it starts and offers the newer version (seed 2.0.0
 * against the installed 1.0.0): remind next time, no longer remind, the forced update below
 * compatibleCode, and the download with its progress, failure and retry.
 */
public class UpdateTest extends MiscBase {

    /**
     * Gives the tests the stored version data and the version marked as not to remind.
     */
    private final Shared shared = new Shared(app);
    /** The seed's answer to GET version, changed by a test for its own run (the server resets it). */
    private JsonObject version;

    @Before
    public void seedVersion() throws Exception {
        // Reloaded before each test, so one test's changes to the answer do not reach the next.
        version = seedObject("version");
    }

    /**
     * Remind-next-time closes the prompt and leaves the skipped version empty, so the next start
     * asks again. No-longer-remind stores 2.0.0, after which a start shows no new popup.
     */
    @Test
    public void newerVersionIsOfferedUntilNoLongerReminded() {
        start(PageJumpUtils.createHomepageIntent(app));
        UpdateApkPopupWindow prompt = nextPopup(null);
        assertEquals("2.0.0", shared.getVersionData().getVsersonCode());
        // The download URL is the test server's base URL followed by the APK's static path.
        assertEquals(SERVER.baseUrl() + "static/app/learning-update.apk", shared.getVersionData().getUrl());
        assertTrue(texts(prompt).containsAll(Arrays.asList("立即更新", "下次提醒", "不再提醒")));

        tap(prompt.getContentView().findViewById(R.id.btn_remind_next_time));
        assertFalse(prompt.isShowing());
        assertEquals("", shared.getVersion());

        start(PageJumpUtils.createHomepageIntent(app));
        UpdateApkPopupWindow again = nextPopup(prompt);
        tap(again.getContentView().findViewById(R.id.btn_remind_no_longer));
        assertFalse(again.isShowing());
        assertEquals("2.0.0", shared.getVersion());

        checkedWithoutPopup(again);
    }

    /**
     * compatibleCode 1.5.0 lies above the installed 1.0.0, which makes the update forced. It shows
     * even though 2.0.0 is stored as not to remind. The forced popup is not focusable, and its
     * cancel button finishes the homepage. Update-now replaces it with the progress popup.
     */
    @Test
    public void forcedUpdateQuitsOrDownloadsWithProgressAndInstalls() {
        version.addProperty("compatibleCode", "1.5.0");
        shared.putVersion("2.0.0");
        Activity home = start(PageJumpUtils.createHomepageIntent(app));
        ForceUpdateApkPopupWindow forced = nextPopup(null);
        assertTrue(texts(forced).contains("退出应用"));
        assertFalse(forced.isFocusable());
        tap(forced.getContentView().findViewById(R.id.btn_cancel));
        assertTrue(home.isFinishing());

        start(PageJumpUtils.createHomepageIntent(app));
        ForceUpdateApkPopupWindow again = nextPopup(forced);
        tap(again.getContentView().findViewById(R.id.btn_update_now));
        assertFalse(again.isShowing());
        assertInstallerOpened((UpdateApkProgressPopupWindow) latestPopup());
    }

    @Test
    public void failedDownloadFromSettingsOffersRetry() throws Exception {
        // The test creates this cache file so that the download started from settings fails and
        // the retry popup appears; deleting it before the retry lets the download finish.
        File blocker = new File(app.getCacheDir(), "bga_upgrade_apk");
        assertTrue(blocker.createNewFile());
        Activity home = start(PageJumpUtils.createHomepageIntent(app));
        PopupWindow prompt = nextPopup(null);
        SettingActivity settings = openSettings(home);
        // The settings label is New followed by the offered version.
        assertEquals("New2.0.0", ((TextView) settings.findViewById(R.id.versionBtn)).getText().toString());

        tap(settings.findViewById(R.id.updateApkRel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("发现新版本，是否立即下载更新？"));
        tap(confirm.findViewById(R.id.btn_ensure));
        // Passing the homepage prompt makes nextPopup wait for a popup other than that one.
        UpdateApkRetryPopupWindow retry = nextPopup(prompt);
        assertTrue(texts(retry).contains("取消"));

        assertTrue(blocker.delete());
        tap(retry.getContentView().findViewById(R.id.btn_update_retry));
        assertFalse(retry.isShowing());
        assertInstallerOpened((UpdateApkProgressPopupWindow) latestPopup());
    }

    /**
     * When the server's version equals the installed one, no popup appears, the settings label is
     * hidden and a dialog reports the latest version. compareVersion compares each segment as a
     * number and treats missing segments as equal to zero zeros. null sorts below any version.
     * downLoadApk with an empty VersionData only shows a toast.
     */
    @Test
    public void noUpdateWhenInstalledIsLatestAndVersionsCompareByNumber() {
        version.addProperty("vsersonCode", "1.0.0");
        checkedWithoutPopup(null);
        assertEquals("1.0.0", shared.getVersionData().getVsersonCode());

        Activity home = start(PageJumpUtils.createHomepageIntent(app));
        SettingActivity settings = openSettings(home);
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.versionBtn).getVisibility());
        tap(settings.findViewById(R.id.updateApkRel));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前已是最新版本"));

        UpdateManager manager = new UpdateManager(settings, null);
        // Segments compare as numbers, so 9 < 10 puts 1.9 first, whereas a string comparison would
        // put 1.9 after 1.10.
        assertTrue(manager.compareVersion("1.9", "1.10") < 0);
        assertEquals(0, manager.compareVersion("2.0", "2"));
        assertTrue(manager.compareVersion("2.0.1", "2.0") > 0);
        assertTrue(manager.compareVersion(null, "0.1") < 0);
        manager.downLoadApk(new VersionData(), false);
        assertEquals("暂无可下载的新版本", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the download, then checks the percentage shown, the installer and the toast. */
    private void assertInstallerOpened(UpdateApkProgressPopupWindow progress) {
        waitUntil(() -> !progress.isShowing());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 96 * 1024);
        assertEquals("新版本下载完成", ShadowToast.getTextOfLatestToast());
        String percent = ((TextView) progress.getContentView().findViewById(R.id.tv_progress)).getText().toString();
        ProgressBar bar = progress.getContentView().findViewById(R.id.pb_progress);
        assertTrue(percent, percent.matches("\\d{2}%"));
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < bar.getMax());
    }

    /** Starts the homepage, lets its version check finish and checks that no new popup showed. */
    private void checkedWithoutPopup(PopupWindow previous) {
        // Clearing the stored data first means a non-empty vsersonCode can only come from this
        // start's check, which is how the wait knows the check finished.
        shared.putVersionData(new VersionData());
        start(PageJumpUtils.createHomepageIntent(app));
        waitUntil(() -> shared.getVersionData().getVsersonCode() != null
                && !shared.getVersionData().getVsersonCode().isEmpty());
        PopupWindow latest = latestPopup();
        if (previous == null) {
            // With no earlier popup, nothing may be showing; otherwise the latest popup must still
            // be the one seen before.
            assertTrue(latest == null || !latest.isShowing());
        } else {
            assertSame(previous, latest);
        }
    }
}
