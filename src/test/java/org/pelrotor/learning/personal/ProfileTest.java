/*
 * Tests the profile screen and the screens it opens for nickname, gender, avatar and student
 * authentication, each on a fresh account. Every screen is started for a result through
 * nextForResult, and its answer is handed back with returnResult before the profile is checked.
 * Saves are checked three ways: on screen, in Shared, and in the server copy that serverUser
 * reads. Small helpers confirm the submit popup and search the date dialog's views for its picker
 * and its finish button.
 */
package org.pelrotor.learning.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.personal.PersonalActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile (nickname, avatar, gender, student and interest rows), the nickname screen,
 * the gender screen and student authentication with the school and month pickers.
 */
public class ProfileTest extends PersonalBase {

    /** The profile as the settings and the personal centre open it. */
    private static PersonalActivity openProfile() {
        PersonalActivity profile = start(new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class));
        // Until the student status text is filled in, the user info has not loaded and the other
        // rows are not ready to read.
        waitUntil(() -> text(profile, R.id.studentAuthenticationTv).length() > 0);
        return profile;
    }

    private static UserInfoData serverUser() throws IOException {
        // Reads the account as the server holds it, for the id saved in Shared.
        return api().updateUserInfo(new Shared(RuntimeEnvironment.getApplication()).getId()).execute().body().data;
    }

    @Test
    public void profileShowsTheUserAndSavesTheNicknameInline() throws Exception {
        String phone = freePhone();
        String id = registerForId(phone);
        // Two comma-separated interest ids set on the server show up as a count of 2 on the
        // interest row.
        api().completeLearningInterest(id, "21,22").execute();
        logIn(phone, PASSWORD);
        PersonalActivity profile = openProfile();
        waitUntil(() -> "已选2个方向".equals(text(profile, R.id.interestTv)));
        assertEquals(phone, text(profile, R.id.usernameEt));
        assertEquals("未选择", text(profile, R.id.sexTv));
        assertEquals("未认证", text(profile, R.id.studentAuthenticationTv));

        assertTrue(profile.findViewById(R.id.usernameEt) instanceof EditText);
        // A name of spaces only counts as empty.
        type(profile, R.id.usernameEt, "  ");
        tap(profile, R.id.commitTv);
        assertEquals("昵称不能为空", toast());
        type(profile, R.id.usernameEt, "行内昵称_" + phone.substring(7));
        tap(profile, R.id.commitTv);
        waitUntil(profile::isFinishing);
        assertEquals("修改成功", toast());
        // The inline save finishes the profile with result code 1.
        assertEquals(1, shadowOf(profile).getResultCode());
        assertEquals("行内昵称_" + phone.substring(7), new Shared(profile).getNickname());
        assertEquals("行内昵称_" + phone.substring(7), serverUser().getNickname());
    }

    @Test
    public void nicknameRulesAreCheckedBeforeSending() throws Exception {
        String phone = logInAsNew(freePhone());
        PersonalActivity profile = openProfile();
        // The three rules: one character is too short, the next string has 21 characters, and '!'
        // is not an allowed character.
        type(profile, R.id.usernameEt, "a");
        tap(profile, R.id.commitTv);
        assertEquals("昵称长度需在2到20个字之间", toast());
        type(profile, R.id.usernameEt, "一二三四五六七八九十一二三四五六七八九十一");
        tap(profile, R.id.commitTv);
        assertEquals("昵称长度需在2到20个字之间", toast());
        type(profile, R.id.usernameEt, "昵称!");
        tap(profile, R.id.commitTv);
        assertEquals("昵称只能包含中文、字母、数字和下划线", toast());
        assertFalse(profile.isFinishing());
        // None of the rejected names reached the server, which still has the phone as the
        // nickname.
        assertEquals(phone, serverUser().getNickname());
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndSaved() throws Exception {
        logInAsNew(freePhone());
        // Storage permissions are granted up front, so picking and cropping can read and write
        // files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        PersonalActivity profile = openProfile();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 300 by 200 PNG in the cache stands as the image the gallery returns.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        tap(profile, R.id.personal);
        tap(popup().findViewById(R.id.photoTv));
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The gallery request is answered with the file's URI, and the looper is idled so the
        // profile handles the result before the crop screen is looked for.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(getMainLooper()).idle();

        Activity clip = nextForResult(profile);
        assertEquals("ClipImageActivity", clip.getClass().getSimpleName());
        tap(clip, R.id.sureBtn);
        // Handing the crop result back starts the upload, which ends in the success toast.
        returnResult(profile, clip);
        waitForToast("修改成功");

        String url = new Shared(profile).getheaderUrl();
        assertTrue(url, url.startsWith("http://elimage.example/upload/"));
        assertEquals(url, serverUser().getHeaderUrl());
        // The stand-in storage holds the cropped picture under the key of the URL.
        File cropped = new File(Environment.getExternalStorageDirectory(), PersonalActivity.TMP_PATH);
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER.baseUrl() + "files/"
                + url.substring("http://elimage.example/".length())).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            assertEquals(cropped.length(), readAll(in));
        }
    }

    /**
     * Counts the bytes of the stream by reading 4096 at a time until read returns -1, and returns
     * only the length.
     */
    private static long readAll(InputStream in) throws IOException {
        long n = 0;
        byte[] buffer = new byte[4096];
        for (int r; (r = in.read(buffer)) > 0; ) {
            n += r;
        }
        return n;
    }

    @Test
    public void nicknameScreenSavesANameOfTwoToTwentyCharacters() throws Exception {
        logInAsNew(freePhone());
        PersonalActivity profile = openProfile();
        tap(profile, R.id.nicknameRel);
        Activity screen = nextForResult(profile);
        // "A" is a single character, below the two-character minimum.
        type(screen, R.id.usernameEt, "A");
        tap(screen, R.id.commitTv);
        assertEquals("昵称长度需在2到20个字之间", toast());
        type(screen, R.id.usernameEt, "新昵称Amy");
        tap(screen, R.id.commitTv);
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        returnResult(profile, screen);
        // Only after returnResult does the profile show the name the screen saved.
        assertEquals("新昵称Amy", text(profile, R.id.usernameEt));
        assertEquals("新昵称Amy", serverUser().getNickname());
    }

    @Test
    public void genderScreenSavesWomanThenMan() throws Exception {
        logInAsNew(freePhone());
        PersonalActivity profile = openProfile();
        tap(profile, R.id.sexRel);
        Activity screen = nextForResult(profile);
        tap(screen, R.id.womanRel);
        waitUntil(screen::isFinishing);
        returnResult(profile, screen);
        assertEquals("女", text(profile, R.id.sexTv));
        // The server keeps the choice as a code: 2 for woman, and below, 1 for man.
        assertEquals("2", serverUser().getGender());

        tap(profile, R.id.sexRel);
        Activity again = nextForResult(profile);
        // Reopened, the gender screen marks the current choice.
        assertTrue(again.findViewById(R.id.womanImg).isShown());
        assertFalse(again.findViewById(R.id.manImg).isShown());
        tap(again, R.id.manRel);
        waitUntil(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        returnResult(profile, again);
        assertEquals("男", text(profile, R.id.sexTv));
        assertEquals("1", serverUser().getGender());
    }

    @Test
    public void studentAuthenticationWithSchoolAndGraduationMonth() throws Exception {
        logInAsNew(freePhone());
        PersonalActivity profile = openProfile();
        tap(profile, R.id.studentAuthenticationRel);
        Activity screen = nextForResult(profile);
        waitUntil(() -> "未认证".equals(text(screen, R.id.sutdentStatic)));
        type(screen, R.id.realynameEt, "张三");
        type(screen, R.id.idEt, "2024001");
        confirmCommit(screen);
        // Name and id pass their checks, so the school is the first field reported missing.
        assertEquals("请选择学校", toast());

        // The school: the second province (上海), then the third of its sorted universities.
        tap(screen, R.id.scollRel);
        Activity provinces = nextForResult(screen);
        ListView list = provinces.findViewById(R.id.provinceLv);
        // The province list has four entries, and index 1 is clicked with its own row view.
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Activity schools = nextForResult(provinces);
        RecyclerView rows = schools.findViewById(R.id.rv_recycler_view);
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these calls.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(5, rows.getAdapter().getItemCount());
        tap(rows.findViewHolderForAdapterPosition(2).itemView);
        // Results go back innermost first: the school list to the province list, then the province
        // list to the form.
        returnResult(provinces, schools);
        returnResult(screen, provinces);
        assertEquals("上海交通大学", text(screen, R.id.schoolTv));

        // The month: the last year the picker offers, 2027, with every month of it, so the
        // current month stays chosen.
        tap(screen, R.id.timeRel);
        // The first NumberPicker found depth-first in the dialog's view tree is taken as the year.
        NumberPicker year = findPicker(dialog().getWindow().getDecorView());
        int picked = year.getMaxValue();
        assertEquals(2027, picked);
        // NumberPicker.setValue does not call the change listener, so the listener from the shadow
        // is called directly, as a scroll would.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), picked);
        tap(findButton(dialog().getWindow().getDecorView(), "完成"));
        // The month is written with two digits, for example 2027-03 for March.
        String month = String.format("%d-%02d", picked, Calendar.getInstance().get(Calendar.MONTH) + 1);
        assertEquals(month, text(screen, R.id.yearTv));

        confirmCommit(screen);
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        returnResult(profile, screen);

        // Opened again, the screen shows what the server keeps, locked.
        tap(profile, R.id.studentAuthenticationRel);
        Activity again = nextForResult(profile);
        waitUntil(() -> "上海交通大学".equals(text(again, R.id.schoolTv)));
        assertEquals("张三", text(again, R.id.realynameEt));
        assertEquals("2024001", text(again, R.id.idEt));
        assertEquals(month, text(again, R.id.yearTv));
        // After authentication the id and school can no longer be edited.
        assertFalse(again.findViewById(R.id.idEt).isEnabled());
        assertFalse(again.findViewById(R.id.scollRel).isEnabled());
    }

    @Test
    public void studentFormRulesAreCheckedInOrder() throws Exception {
        logInAsNew(freePhone());
        // The authentication screen is started directly here, without going through the profile.
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(),
                org.pelrotor.learning.activity.studentAuthentication.StudentAuthenticationActivity.class));
        waitUntil(() -> "未认证".equals(text(screen, R.id.sutdentStatic)));
        // Each submit reports only the first rule broken: empty name, short name, empty id, then
        // short id.
        confirmCommit(screen);
        assertEquals("真实姓名不能为空！", toast());
        type(screen, R.id.realynameEt, "张");
        confirmCommit(screen);
        assertEquals("真实姓名请输入2-30个字符！", toast());
        type(screen, R.id.realynameEt, "张三");
        confirmCommit(screen);
        assertEquals("学号不能为空！", toast());
        type(screen, R.id.idEt, "1234");
        confirmCommit(screen);
        assertEquals("学号请输入5-20个字符！", toast());
        assertFalse(screen.isFinishing());
    }

    /** The submit button asks to confirm first; confirms. */
    private static void confirmCommit(Activity screen) {
        tap(screen, R.id.commitBtn);
        // The submit button only opens a popup; nothing is sent until its ensure button is tapped.
        tap(popup().findViewById(R.id.btn_ensure));
    }

    /**
     * Depth-first search from the given view; returns the first NumberPicker found, or null if
     * none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = findPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findButton(View view, String label) {
        // contentEquals compares the label with the text whatever CharSequence type the view
        // holds, and the first match depth-first is returned.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findButton(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
