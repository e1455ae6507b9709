/*
 * Checks the two gates that decide whether a user may study a course: the course page's
 * start-study button and taps on outline rows. The outcome depends on login, membership, whether
 * the course is free or bought, and whether it is on sale yet. A tap may open the learning centre
 * or a section, send the user to login or the membership cards, or show a dialog.
 * LTLogicUtils.isFree is also checked directly on courses parsed with Gson. Several steps reach
 * the page's presenter by reflection to read or change the loaded course.
 */
package org.pelrotor.learning.course;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePagePresenter;
import org.pelrotor.learning.activity.course.section.CourseSectionDetailsActivity;
import org.pelrotor.learning.activity.learncenter.LearnCenterActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bussnis.courseSection.CourseSectionPageParams;
import org.pelrotor.learning.fragment.course.homepage.outline.CourseHomePageOutlineFragment;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-study gate and the outline section gate, with a seed course of each kind. */
public class StudyGateTest extends CourseAppTest {

    /**
     * In the seed data 1002 is a paid course with six outline sections, and 1035 is not on sale
     * yet.
     */
    private static final String PAID = "1002";
    private static final String PAID_NAME = "色彩写生进阶（第1期）";
    private static final String PRE_SALE = "1035";
    private static final String PRE_SALE_NAME = "品牌营销精讲（第6期）";

    private static void startStudy(CourseHomePageActivity page) {
        tap(page.findViewById(R.id.tv_start_study));
    }

    private static Course learnCentreCourse(Activity from) {
        // The course parcelable in the learning-centre intent is how the tests tell which course
        // passed the gate.
        return startedBy(from, LearnCenterActivity.class).getParcelableExtra("course");
    }

    @Test
    public void startStudyLetsOpenFreeAndPurchasedCoursesInAndSendsPaidOnesToVipCards() {
        logIn("13900000002", PASSWORD);
        assertTrue(LTLogicUtils.isLogin(RuntimeEnvironment.getApplication()));
        assertFalse(LTLogicUtils.isVIP(RuntimeEnvironment.getApplication()));

        // A logged-in non-member is sent from the paid course to the membership cards. The open
        // course 1001 and the free course 1008 go straight to the learning centre.
        CourseHomePageActivity paid = openCourse(PAID, PAID_NAME);
        startStudy(paid);
        startedBy(paid, VIPCardActivity.class);

        CourseHomePageActivity open = openCourse("1001", "素描基础入门（第1期）");
        startStudy(open);
        assertEquals("1001", learnCentreCourse(open).getId());

        CourseHomePageActivity free = openCourse("1008", "城市规划进阶（第2期）");
        startStudy(free);
        assertEquals("城市规划进阶（第2期）", learnCentreCourse(free).getCourseName());

        // the stand-in sells no single course, so the test marks the loaded course as bought
        ((CourseHomePagePresenter) field(paid, "mPresenter")).getCourse().setIsHave("1");
        startStudy(paid);
        assertEquals(PAID, learnCentreCourse(paid).getId());
    }

    @Test
    public void startStudyAsksToLogInFirstThenLetsAMemberInButNotBeforeSale() {
        CourseHomePageActivity paid = openCourse(PAID, PAID_NAME);
        startStudy(paid);
        // A guest is sent to login with the page extra "1" before any price check.
        assertEquals("1", startedBy(paid, LoginActivity.class).getStringExtra("page"));

        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // The demo account is a member, so the paid course opens. The pre-sale course still shows
        // the not-online dialog and starts nothing, so membership does not get past the sale
        // check.
        assertTrue(LTLogicUtils.isVIP(RuntimeEnvironment.getApplication()));
        startStudy(paid);
        assertEquals(PAID, learnCentreCourse(paid).getId());

        CourseHomePageActivity preSale = openCourse(PRE_SALE, PRE_SALE_NAME);
        startStudy(preSale);
        assertEquals("该课程上线后才可以学习", dialogMessage());
        assertNull(shadowOf(preSale).getNextStartedActivity());
    }

    @Test
    public void aCourseIsFreeWhenItsPriceOrAnActivityPriceIsUnderACent() {
        Gson gson = new Gson();
        // The template has price 149 and one type-1 activity whose preferential value is filled in
        // by String.format. A value of 0.8 leaves the course paid, and 0 makes it free. Price
        // 0.004 with no activities is under a cent and free, while 0.01 is not.
        String sale = "{\"price\":149.0,\"courseActivityList\":[{\"type\":\"1\",\"preferential\":{\"value\":\"%s\"}}]}";
        assertFalse(LTLogicUtils.isFree(gson.fromJson(String.format(sale, "0.8"), Course.class)));
        assertTrue(LTLogicUtils.isFree(gson.fromJson(String.format(sale, "0"), Course.class)));
        assertTrue(LTLogicUtils.isFree(gson.fromJson("{\"price\":0.004}", Course.class)));
        assertFalse(LTLogicUtils.isFree(gson.fromJson("{\"price\":0.01,\"courseActivityList\":[]}", Course.class)));
        // an activity of another type leaves the price as it is
        String other = "{\"price\":149.0,\"courseActivityList\":[{\"type\":\"2\",\"preferential\":{\"value\":\"10\"}}]}";
        assertFalse(LTLogicUtils.isFree(gson.fromJson(other, Course.class)));
    }

    @Test
    public void outlineOpensTrialSectionsAndSendsOthersToVipCards() {
        logIn("13900000002", PASSWORD);
        CourseHomePageActivity page = openCourse(PAID, PAID_NAME);
        RecyclerView outline = list(page, CourseHomePageOutlineFragment.class);
        assertEquals(6, rows(outline));

        // For this non-member the first row is a trial section and opens directly as section
        // 100201.
        tap(row(outline, 0));
        CourseSectionPageParams params = startedBy(page, CourseSectionDetailsActivity.class)
                .getParcelableExtra("courseSectionParams");
        assertEquals("100201", params.getSectionId());
        assertEquals(PAID, params.getCourse().getId());

        tap(row(outline, 1));
        ShadowActivity.IntentForResult vip = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(VIPCardActivity.class.getName(), vip.intent.getComponent().getClassName());
        // A non-trial row starts the membership cards for a result. A request started from a
        // fragment carries the fragment's index above the low 16 bits, so masking with 0xffff
        // leaves the outline's own code, 2.
        assertEquals(2, vip.requestCode & 0xffff);
        // Robolectric records the start in its plain started-activity queue as well, so it is
        // popped here to keep the later null check meaningful.
        shadowOf(page).getNextStartedActivity();
        // the membership page's result 1 reaches the outline, which reloads the course
        CourseHomePagePresenter presenter = (CourseHomePagePresenter) field(page, "mPresenter");
        Course shown = presenter.getCourse();
        shadowOf(page).receiveResult(vip.intent, 1, null);
        // Result 1 makes the presenter load a new Course object, so the wait compares references
        // rather than contents.
        waitUntil(() -> presenter.getCourse() != shown);

        // the last section is not online yet: its row does nothing
        tap(row(outline, 5));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void outlineLoginReloadsTheCourseAndPreSaleSectionsStayClosed() {
        CourseHomePageActivity page = openCourse(PAID, PAID_NAME);
        RecyclerView outline = list(page, CourseHomePageOutlineFragment.class);
        tap(row(outline, 1));
        // A guest's tap on the second row goes to login; the intent is kept so its result can be
        // sent back.
        Intent loginIntent = startedBy(page, LoginActivity.class);

        // logging in on the page the outline opened hands result 1 back to the outline
        Activity login = open(loginIntent);
        ((EditText) login.findViewById(R.id.phoneEt)).setText(DEMO_PHONE);
        ((EditText) login.findViewById(R.id.passwordEt)).setText(DEMO_PASSWORD);
        // Filling phone and password and tapping login makes the login page finish with result 1.
        tap(login.findViewById(R.id.loginBtn));
        waitUntil(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());
        // Drains the activities the login page started, leaving its queue empty.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the login's own follow-up screens are not part of this job
        }
        // Result 1 reaches the outline fragment, whose private hasAuthorityStudy turns true after
        // the reload. Only then does the second row open section 100202.
        shadowOf(page).receiveResult(loginIntent, 1, null);
        Object outlineFragment = fragment(page, CourseHomePageOutlineFragment.class);
        waitUntil(() -> (Boolean) field(outlineFragment, "hasAuthorityStudy"));
        tap(row(outline, 1));
        assertEquals("100202", ((CourseSectionPageParams) startedBy(page, CourseSectionDetailsActivity.class)
                .getParcelableExtra("courseSectionParams")).getSectionId());

        CourseHomePageActivity preSale = openCourse(PRE_SALE, PRE_SALE_NAME);
        RecyclerView preSaleOutline = list(preSale, CourseHomePageOutlineFragment.class);
        // On the pre-sale course even the first row reads 待上线. Its tap shows the same not-online
        // dialog as the start button and starts nothing.
        assertTrue(textOf(row(preSaleOutline, 0)).contains("待上线"));
        tap(row(preSaleOutline, 0));
        assertEquals("该课程上线后才可以学习", dialogMessage());
        assertNull(shadowOf(preSale).getNextStartedActivity());
    }
}
