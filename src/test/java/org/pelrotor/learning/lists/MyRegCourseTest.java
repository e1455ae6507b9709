/*
 * Checks the my-courses screen. Through the server, a new account starts courses 1001 to 1010,
 * then 1035, then 1003 with two sections learnt. The list is expected most recently studied first,
 * ten rows a page. The test then checks three things: a course not yet online only toasts, an
 * online course opens its page and sets AppConfig.isEnter, and a pull-up at the end brings the
 * remaining course. The second test checks the empty screen, whose button finishes with result 2
 * and leaves the home page on its course tab.
 */
package org.pelrotor.learning.lists;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.myregcourse.MyRegCourseActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My courses, ten a page. */
public class MyRegCourseTest extends ListsBase {

    @Test
    public void myCoursesArePagedAndOpenTheirPage() throws InterruptedException {
        String id = logInAsNewAccount();
        for (int c = 1001; c <= 1010; c++) {
            study(id, String.valueOf(c));
        }
        study(id, "1035");
        // Studied last, 1003 heads the list with 2 of its 6 sections done, and 1035 comes second.
        study(id, "1003", "100301", "100302");

        MyRegCourseActivity page = openFromPersonalCentre(R.id.tl_course);
        assertEquals("我的课程", title(page));
        ListView list = page.findViewById(R.id.mycourseLv);
        // The adapter is only set once the answer arrives, so its null check comes first.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 10);
        assertEquals(Arrays.asList("油画技法大师课（第1期）", "刘子墨", "电影导演", "已完成2/6"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("品牌营销精讲（第6期）", "吴北辰", "建筑事务所合伙人", "每周二、周五更新", "已完成0/6"),
                texts(list.getChildAt(1)));

        // A course not yet online only says so; the others open their page.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("该课程未上线", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        // Cleared first, so the assertion below shows that the tap on the online course set it.
        AppConfig.isEnter = false;
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseHomePageActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1003", course.getStringExtra("courseId"));
        assertTrue(AppConfig.isEnter);

        // Eleven distinct courses were studied (1003 twice), so after ten on the first page the
        // pull-up brings one more.
        pullUpAtEnd(list);
        waitUntil(() -> list.getAdapter().getCount() == 11);
        // Selecting the eleventh item lays its row out before the last row's text is read.
        list.setSelection(10);
        shadowOf(getMainLooper()).idle();
        // 1001, the course studied earliest, comes last.
        assertEquals("素描基础入门（第1期）", rowTexts(list).get(rowTexts(list).size() - 1));
    }

    @Test
    public void withoutCoursesChooseCourseLeadsToTheCourseTab() {
        logInAsNewAccount();
        Activity home = personalCentre();
        MyRegCourseActivity page = openEntry(home, R.id.tl_course);
        waitForAnswers();
        assertEquals(Arrays.asList("你还没有课程哦", "去选课"), texts(page.findViewById(R.id.nodataRel)));

        page.findViewById(R.id.chooseOronloginBtn).performClick();
        assertTrue(page.isFinishing());
        // The page finishes with result code 2, and once the main looper runs, the home page's
        // course tab is checked.
        assertEquals(2, shadowOf(page).getResultCode());
        shadowOf(getMainLooper()).idle();
        assertTrue(((RadioButton) home.findViewById(R.id.rb_course)).isChecked());
    }

    /** Scrolls the list to its end and pulls up there, far enough to ask for more. */
    private static void pullUpAtEnd(ListView list) {
        // Brings the list's end into view first, because the pull-up only asks for more there.
        list.setSelection(list.getCount() - 1);
        shadowOf(getMainLooper()).idle();
        View frame = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        // The gesture starts 10 px above the bottom of the list's parent and moves up 50 px and
        // then 400 px before lifting. Each event comes 10 ms after the one before, and all go to
        // the parent, not the list.
        float y = frame.getHeight() - 10f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 50, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** The user starts a course and marks the given sections as learnt, a moment after the last. */
    private static void study(String customerId, String courseId, String... sections) throws InterruptedException {
        // 10000 is the server's success code; every call must succeed before the next one.
        assertEquals(10000, call("POST", "learning", "customerId", customerId, "courseId", courseId).get("code").getAsInt());
        for (String s : sections) {
            assertEquals(10000, call("POST", "learning/complete", "customerId", customerId, "courseId", courseId,
                    "setionId", s).get("code").getAsInt());
        }
        // The sleep places the next course's start later, so the order of study calls sets the
        // list order.
        Thread.sleep(2);
    }
}
