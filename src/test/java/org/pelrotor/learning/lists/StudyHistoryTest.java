/*
 * Checks the study-history screen: a ViewPager with two tabs, courses being learnt and courses
 * learnt to the end, each a RecyclerView reached through pageList. Through the server, the first
 * test starts 1005 to 1013, completes 1001 and 1004, leaves 1002 untouched and gives 1003 two
 * sections. It then checks order, paging, the footer, and that a completed course opens its page.
 * The second test checks the empty tab and its choose-course button, which finishes the screen and
 * selects the home page's course tab.
 */
package org.pelrotor.learning.lists;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.history.StudyHistoryActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study history, the courses being learnt and the ones learnt to the end. */
public class StudyHistoryTest extends ListsBase {

    @Test
    public void learningAndCompletedTabsListTheStudiedCourses() throws InterruptedException {
        String id = logInAsNewAccount();
        for (int c = 1005; c <= 1013; c++) {
            study(id, String.valueOf(c));
        }
        // All six sections of 1001 are learnt, which places it on the completed tab; the same
        // holds for 1004 below.
        study(id, "1001", "100101", "100102", "100103", "100104", "100105", "100106");
        study(id, "1002");
        study(id, "1004", "100401", "100402", "100403", "100404", "100405", "100406");
        // Studied last, 1003 heads the learning tab with 2 of 6 lessons and its last section
        // shown.
        study(id, "1003", "100301", "100302");

        StudyHistoryActivity page = openFromPersonalCentre(R.id.tl_history);
        assertEquals("学习记录", title(page));
        TabLayout tabs = page.findViewById(R.id.tl_history);
        assertEquals("学习中", tabs.getTabAt(0).getText().toString());
        assertEquals("已学完", tabs.getTabAt(1).getText().toString());
        ViewPager pager = page.findViewById(R.id.vp_history);

        // Last studied first: name, mentor, position, progress and the last section.
        RecyclerView learning = pageList(pager, 0);
        // Nine courses (1005 to 1013) plus 1002 and 1003 make eleven in progress; the first page
        // shows ten.
        waitUntil(() -> rowTexts(learning).size() == 10);
        assertEquals(Arrays.asList("油画技法大师课（第1期）", "刘子墨", "电影导演", "已学2 / 共6课时", "上次学到：", "第2节 油画技法要点2"),
                texts(learning.getChildAt(0)));
        assertEquals(Arrays.asList("色彩写生进阶（第1期）", "张若溪", "建筑事务所合伙人", "已学0 / 共6课时"),
                texts(learning.getChildAt(1)));
        loadMore(learning);
        // After loadMore, the eleventh course and the end-of-list footer make twelve rows.
        waitUntil(() -> rowTexts(learning).size() == 12);
        assertEquals(Arrays.asList("交互设计精讲（第1期）", "没有更多了"), rowTexts(learning).subList(10, 12));

        tabs.getTabAt(1).select();
        RecyclerView completed = pageList(pager, 1);
        // Two completed courses, 1004 and then 1001 (latest studied first), followed by the
        // footer.
        waitUntil(() -> rowTexts(completed).size() == 3);
        assertEquals(Arrays.asList("平面设计工作坊（第1期）", "素描基础入门（第1期）", "没有更多了"), rowTexts(completed));
        // Index 3 of the row's visible texts is its status label.
        assertEquals("已学完", texts(completed.getChildAt(1)).get(3));

        // Row 1 is 1001, studied before 1004, so the intent carries courseId 1001.
        completed.getChildAt(1).performClick();
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseHomePageActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1001", course.getStringExtra("courseId"));
    }

    @Test
    public void withNothingStudiedChooseCourseLeadsToTheCourseTab() {
        logInAsNewAccount();
        Activity home = personalCentre();
        StudyHistoryActivity page = openEntry(home, R.id.tl_history);
        RecyclerView learning = pageList((ViewPager) page.findViewById(R.id.vp_history), 0);
        waitForAnswers();
        // texts runs over the whole list: the empty view is its only content.
        assertEquals(Arrays.asList("你还没有学习记录", "去选课"), texts(learning));

        learning.findViewById(R.id.tv_choose_course).performClick();
        assertTrue(page.isFinishing());
        // The tab change is observed only after the home page's looper has run.
        shadowOf(home.getMainLooper()).idle();
        assertTrue(((RadioButton) home.findViewById(R.id.rb_course)).isChecked());
    }

    /** The user starts a course and marks the given sections as learnt, a moment after the last. */
    private static void study(String customerId, String courseId, String... sections) throws InterruptedException {
        // Every call must answer 10000, the success code, or the setup stops.
        assertEquals(10000, call("POST", "learning", "customerId", customerId, "courseId", courseId).get("code").getAsInt());
        for (String s : sections) {
            assertEquals(10000, call("POST", "learning/complete", "customerId", customerId, "courseId", courseId,
                    "setionId", s).get("code").getAsInt());
        }
        // The sleep places the next course a moment later, so call order sets list order.
        Thread.sleep(2);
    }
}
