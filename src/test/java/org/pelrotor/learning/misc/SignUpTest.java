/*
 * Robolectric tests of the sign-up forms, opened through PageJumpUtils from a started homepage.
 * They cover the summer-plan form and the two-page camp screen, which holds a middle-school form
 * and a university form. Each test first shows that a tap made while logged out leads to
 * LoginActivity, then logs in as the demo user. It walks the field checks through their toasts
 * before sending a valid submission. Results are read back from the server's signups store, and
 * the camp forms' success is checked by assertMembershipOpened. fill types id/text pairs into an
 * activity or a fragment view.
 */
package org.pelrotor.learning.misc;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.summer.SummerActivity;
import org.pelrotor.learning.activity.summeractivity.SummerActivitys;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** The summer plan sign-up, the middle-school and university sign-ups, from their banners. */
public class SignUpTest extends MiscBase {

    /**
     * Logged out, the button starts LoginActivity for a result with request code 1. Logged in,
     * each tap reports the first invalid field. A valid form finishes with result code 1 and
     * stores one signup. A second attempt for activity 12 is refused with a toast while the page
     * stays open.
     */
    @Test
    public void summerPlanSignUpNeedsLoginAndValidFieldsAndIsTakenOnce() throws Exception {
        Activity home = start(PageJumpUtils.createHomepageIntent(app));
        PageJumpUtils.jumpToSummerPlanPage(home, "12", 1);
        SummerActivitys form = next(home);
        tap(form.findViewById(R.id.openLearnRel));
        ShadowActivity.IntentForResult login = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);

        logInAsDemo();
        tap(form.findViewById(R.id.openLearnRel));
        // Every field is empty here; the name check is the one reported.
        assertEquals("姓名不能为空！", getTextOfLatestToast());
        // The age is filled with 11 digits while every other field is valid, so the age range
        // check is the next to fail.
        fill(form, R.id.nameEt, "李明", R.id.ageEt, "12345678901", R.id.phoneEt, "13900000003",
                R.id.cityEt, "杭州", R.id.scollEt, "美术学院附中", R.id.jopEt, "学生");
        tap(form.findViewById(R.id.openLearnRel));
        assertEquals("请输入1-100岁！", getTextOfLatestToast());
        // With the age fixed, a seven-digit phone number is the next field to fail.
        fill(form, R.id.ageEt, "16", R.id.phoneEt, "1390000");
        tap(form.findViewById(R.id.openLearnRel));
        assertEquals("请输入正确的手机号！", getTextOfLatestToast());
        // The phone is now valid, so the # in the city is what triggers the special-symbol toast.
        fill(form, R.id.phoneEt, "13900000003", R.id.cityEt, "杭州#");
        tap(form.findViewById(R.id.openLearnRel));
        assertEquals("不能输入特殊符号", getTextOfLatestToast());

        fill(form, R.id.cityEt, "杭州");
        tap(form.findViewById(R.id.openLearnRel));
        waitUntil(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());
        JsonObject signUp = lastStored("signups");
        assertEquals("summer", str(signUp, "kind"));
        assertEquals(new Shared(app).getId(), str(signUp, "customerId"));
        assertEquals("12", str(signUp, "activityId"));
        // Joins six fields with | so that one assertion covers them all; the school field is
        // stored as school and the job field as major.
        assertEquals("李明|16|13900000003|杭州|美术学院附中|学生", str(signUp, "name") + "|" + str(signUp, "age") + "|"
                + str(signUp, "phone") + "|" + str(signUp, "city") + "|" + str(signUp, "school") + "|" + str(signUp, "major"));

        // Reopens the form for the same activity id 12 with the same user, which the server
        // refuses.
        PageJumpUtils.jumpToSummerPlanPage(home, "12", 1);
        SummerActivitys again = next(home);
        fill(again, R.id.nameEt, "李明", R.id.ageEt, "16", R.id.phoneEt, "13900000003",
                R.id.cityEt, "杭州", R.id.scollEt, "美术学院附中", R.id.jopEt, "学生");
        tap(again.findViewById(R.id.openLearnRel));
        waitUntil(() -> "您已报名该活动".equals(getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /**
     * The middle-school join button stays disabled until all four fields, including the address,
     * are filled. Taps then pass the login redirect, the special-character check and the 1–100 age
     * check. Valid middle-school and university forms store student1 and student2 signups and open
     * VIPCardActivity.
     */
    @Test
    public void middleSchoolAndUniversityFormsSignUpAndLeadToMembership() throws Exception {
        Activity home = start(PageJumpUtils.createHomepageIntent(app));
        PageJumpUtils.jumpToStudentActivityPage(home, "11", 1);
        SummerActivity camp = next(home);
        // Both tab titles only need to appear somewhere in the window's views.
        assertTrue(texts(camp.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("中学生夏令营", "大学生暑期学校")));
        View middle = page(camp, 0);
        View university = page(camp, 1);
        View join = middle.findViewById(R.id.joinUsBtn);
        fill(middle, R.id.scoolEt, "杭州第二中学", R.id.gradeEt, "初二3班", R.id.ageEt, "14");
        assertFalse(join.isEnabled());
        fill(middle, R.id.addressEt, "杭州市西湖区");
        assertTrue(join.isEnabled());
        tap(join);
        assertEquals(LoginActivity.class.getName(), shadowOf(camp).getNextStartedActivity().getComponent().getClassName());

        logInAsDemo();
        fill(middle, R.id.addressEt, "杭州市<西湖区>");
        tap(join);
        assertEquals("不能输入特殊符号", getTextOfLatestToast());
        // 0 falls below the range, and the 11-digit age later lies above it; both show the same
        // toast, which lacks the summer form's trailing mark.
        fill(middle, R.id.addressEt, "杭州市西湖区", R.id.ageEt, "0");
        tap(join);
        assertEquals("请输入1-100岁", getTextOfLatestToast());
        fill(middle, R.id.ageEt, "12345678901");
        tap(join);
        assertEquals("请输入1-100岁", getTextOfLatestToast());
        fill(middle, R.id.ageEt, "14");
        tap(join);
        assertMembershipOpened(camp);
        JsonObject pupil = lastStored("signups");
        assertEquals("student1", str(pupil, "kind"));
        assertEquals("11|杭州第二中学|14|杭州市西湖区|初二3班", str(pupil, "activityId") + "|" + str(pupil, "school") + "|"
                + str(pupil, "age") + "|" + str(pupil, "address") + "|" + str(pupil, "gradeClass"));

        ((ViewPager) camp.findViewById(R.id.vp_school)).setCurrentItem(1);
        fill(university, R.id.uScoolEt, "中国美术学院", R.id.yuanxiEt, "设计学院", R.id.adjEt, "视觉传达",
                R.id.uageEt, "12345678901", R.id.uaddressEt, "杭州市上城区");
        tap(university.findViewById(R.id.joinUsBtn));
        assertEquals("请输入1-100岁", getTextOfLatestToast());
        fill(university, R.id.uageEt, "20");
        tap(university.findViewById(R.id.joinUsBtn));
        assertMembershipOpened(camp);
        JsonObject student = lastStored("signups");
        assertEquals("student2", str(student, "kind"));
        assertEquals("中国美术学院|20|杭州市上城区|设计学院|视觉传达", str(student, "school") + "|" + str(student, "age") + "|"
                + str(student, "address") + "|" + str(student, "department") + "|" + str(student, "profession"));

        // Already signed up counts as done too: the membership page opens again.
        tap(university.findViewById(R.id.joinUsBtn));
        assertMembershipOpened(camp);
        List<JsonObject> all = serverStore("signups");
        // JsonObject equality compares content, so this checks that the store's last entry still
        // matches the student2 record.
        assertEquals(student, all.get(all.size() - 1));
    }

    /**
     * Polls until a for-result start is pending, then takes it from the queue, so a later call
     * waits for a fresh start. The start must be VIPCardActivity with activityId "1" and request
     * code 1.
     */
    private void assertMembershipOpened(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult vip = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(VIPCardActivity.class.getName(), vip.intent.getComponent().getClassName());
        assertEquals("1", vip.intent.getStringExtra("activityId"));
        assertEquals(1, vip.requestCode);
    }

    private static View page(SummerActivity camp, int position) {
        ViewPager pager = camp.findViewById(R.id.vp_school);
        // Reads the root view of the fragment at that position through the pager's
        // FragmentPagerAdapter.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Types into the fields: id, text, id, text, ... */
    private static void fill(Object screen, Object... idsAndTexts) {
        // Steps through pairs; an odd number of arguments throws ArrayIndexOutOfBoundsException at
        // the last text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = (Integer) idsAndTexts[i];
            // The screen must be an Activity or a View; anything else fails the cast with
            // ClassCastException.
            View field = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
            ((EditText) field).setText((String) idsAndTexts[i + 1]);
        }
    }
}
