/*
 * Robolectric tests that drive the customer-service, FAQ and network-settings screens reached from
 * Settings. Each test taps views and then checks toasts, view visibility, drawables and what the
 * test server stored. Every test enters through openSettingsRow, which opens Settings and taps one
 * row, and then follows the activity that tap started. The network test flips the static AppConfig
 * flags, so resetNetworkFlags clears them after each test. waitForToast advances the main looper
 * in 100 ms steps because cache clearing posts its toast with a delay.
 */
package org.pelrotor.learning.misc;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.faceback.FaceBackActivity;
import org.pelrotor.learning.activity.network.NetWorkActivity;
import org.pelrotor.learning.activity.problem.ProblemActivity;
import org.pelrotor.learning.data.Shared;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Feedback and FAQ from the customer service page, network settings, all from Settings. */
public class ServiceTest extends MiscBase {

    /**
     * Runs after every test, because the flags are static fields and a value set by the network
     * test would otherwise carry into whichever test runs next in the same process.
     */
    @After
    public void resetNetworkFlags() {
        AppConfig.isPlay = false;
        AppConfig.isDown = false;
    }

    /**
     * Walks the checks in the order the page applies them: a bad contact first, then the content
     * length, then special characters. A valid submission then finishes the page and stores origin
     * 1 along with the logged-in user's nickname.
     */
    @Test
    public void feedbackIsSentOnlyWithAContactAndFourToHundredFortyCharacters() throws Exception {
        logInAsDemo();
        Activity service = next(openSettingsRow(R.id.kehuRel));
        tap(service.findViewById(R.id.inforel));
        FaceBackActivity feedback = next(service);
        EditText content = feedback.findViewById(R.id.faceBackEt);
        EditText contact = feedback.findViewById(R.id.contactinfomationEt);
        Button commit = feedback.findViewById(R.id.commitBtn);

        contact.setText("demo@school");
        // The content is still empty, so the button stays disabled even though a contact is
        // filled.
        assertFalse(commit.isEnabled());
        content.setText("   ");
        // Three spaces are enough to enable the button; they are rejected only on submit, and only
        // by the length rule once the contact is valid.
        assertTrue(commit.isEnabled());
        tap(commit);
        // The contact is checked before the content, because the whitespace content is still
        // invalid yet the contact toast is the one shown.
        assertEquals("请输入正确的手机号或邮箱", getTextOfLatestToast());
        contact.setText("13800000001");
        tap(commit);
        assertEquals("反馈内容需在4到140个字之间", getTextOfLatestToast());
        // Only symbols such as # $ % count as special: the comma and newline in the next text
        // pass.
        content.setText("视频播放卡顿 #$%");
        tap(commit);
        assertEquals("反馈内容不能包含特殊字符", getTextOfLatestToast());

        content.setText("视频播放卡顿，\n下载的课程也打不开。");
        tap(commit);
        // Submission completes asynchronously, so the test waits for the page to finish before
        // reading the toast and the stored record.
        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈，我们会尽快处理", getTextOfLatestToast());
        JsonObject last = lastStored("feedback");
        assertEquals("视频播放卡顿，\n下载的课程也打不开。", str(last, "content"));
        assertEquals("13800000001", str(last, "contact"));
        assertEquals("1", str(last, "origin"));
        assertEquals(new Shared(app).getNickname(), str(last, "nickname"));
    }

    /**
     * The FAQ list holds 12 rows. The first row shows its category header above its questions,
     * while the second row hides the header. Tapping the arrow image toggles that row's answer
     * open and then closed again.
     */
    @Test
    public void faqListsEveryQuestionUnderItsCategoryAndTapOpensTheAnswer() {
        Activity service = next(openSettingsRow(R.id.kehuRel));
        tap(service.findViewById(R.id.problemLv));
        ProblemActivity faq = next(service);
        ListView list = faq.findViewById(R.id.problemLv);
        // Waits for both the adapter and at least one laid-out child, since getChildAt reads only
        // rows that have views.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(12, list.getAdapter().getCount());

        List<String> first = texts(list.getChildAt(0));
        assertEquals("账号与登录", first.get(0));
        assertTrue(first.contains("收不到验证码怎么办？"));
        View second = list.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.titleR).getVisibility());
        TextView answer = second.findViewById(R.id.contentTV);
        assertEquals(View.GONE, answer.getVisibility());
        tap(second.findViewById(R.id.img));
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("在登录页点击“忘记密码”，通过验证码重置。", answer.getText().toString());
        tap(second.findViewById(R.id.img));
        assertEquals(View.GONE, answer.getVisibility());
    }

    /**
     * With no active network, both pages stop before any request. The FAQ gets no adapter, and the
     * feedback page stays open with the server's feedback store left empty.
     */
    @Test
    public void offlineTheFaqAndTheFeedbackOnlySayTheNetworkIsDown() throws Exception {
        logInAsDemo();
        Activity service = next(openSettingsRow(R.id.kehuRel));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's ConnectivityManager shadow reports being
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(service.findViewById(R.id.problemLv));
        ProblemActivity faq = next(service);
        assertEquals("网络连接失败，请检查网络设置", getTextOfLatestToast());
        assertNull(((ListView) faq.findViewById(R.id.problemLv)).getAdapter());

        tap(service.findViewById(R.id.inforel));
        FaceBackActivity feedback = next(service);
        ((EditText) feedback.findViewById(R.id.contactinfomationEt)).setText("demo@school.example");
        ((EditText) feedback.findViewById(R.id.faceBackEt)).setText("离线时提交的反馈");
        tap(feedback.findViewById(R.id.commitBtn));
        assertEquals("网络连接失败，请检查网络设置", getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(((List<?>) serverStore("feedback")).isEmpty());
    }

    /**
     * Writes a 3 KB file into the cache and checks the size label. It then toggles play once and
     * download twice, and clears the cache. A second visit shows that the play flag is kept. The
     * zero-size label right after clearing, the label on a fresh page and the toast are compared
     * with their exact spellings.
     */
    @Test
    public void networkFlagsSwitchForTheProcessAndCacheIsCleared() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "video-part.tmp"))) {
            out.write(new byte[3 * 1024]);
        }
        NetWorkActivity network = next(openSettingsRow(R.id.networkRel));
        ImageView play = network.findViewById(R.id.playImg);
        ImageView down = network.findViewById(R.id.downImg);
        TextView size = network.findViewById(R.id.cleanTv);
        assertEquals(R.mipmap.me_inter_btn_n, shadowOf(play.getDrawable()).getCreatedFromResId());
        String shown = size.getText().toString();
        // 3 × 1024 = 3072 bytes; the pattern accepts 3.00KB through 3.09KB, which allows other
        // small cache entries to be counted too.
        assertTrue(shown, shown.matches("3\\.0\\dKB"));

        tap(play);
        tap(down);
        // The second tap on download turns it back off, so isDown ends false while isPlay, tapped
        // once, ends true.
        tap(down);
        assertTrue(AppConfig.isPlay);
        assertFalse(AppConfig.isDown);
        assertEquals(R.mipmap.me_inter_btn_y, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.me_inter_btn_n, shadowOf(down.getDrawable()).getCreatedFromResId());

        tap(network.findViewById(R.id.cleanRel));
        // The expected toast reuses the size label read before clearing.
        waitForToast("缓存清理完成，共:" + shown);
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0K", size.getText().toString());

        NetWorkActivity again = next(openSettingsRow(R.id.networkRel));
        ImageView playAgain = again.findViewById(R.id.playImg);
        // The new page takes its icon from AppConfig.isPlay, which still holds true from the
        // earlier tap in this process.
        assertEquals(R.mipmap.me_inter_btn_y, shadowOf(playAgain.getDrawable()).getCreatedFromResId());
        assertEquals("0k", ((TextView) again.findViewById(R.id.cleanTv)).getText().toString());
        tap(again.findViewById(R.id.cleanRel));
        waitForToast("缓存清理完成，共：0kb");
    }

    /** The clearing thread posts its toast 500 ms ahead: lets the clock run until it shows. */
    private static void waitForToast(String toast) {
        // Each poll advances 100 ms of simulated time, so a toast posted 500 ms ahead shows after
        // about five polls.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return toast.equals(getTextOfLatestToast());
        });
    }

    /** Taps a row of the settings page reached from the personal centre. */
    private static Activity openSettingsRow(int row) {
        Activity settings = openSettings();
        tap(settings.findViewById(row));
        // Returns the settings page rather than the page that was started, so callers can hand it
        // to next(...).
        return settings;
    }
}
