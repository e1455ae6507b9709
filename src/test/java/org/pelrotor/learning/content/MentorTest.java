/*
 * Drives the top-mentor list and one mentor's home page as a user would. Each screen is reached
 * through PageJumpUtils from a caller activity and picked up with openNext. Each test waits for a
 * first page of ten rows and checks texts from the served data. It then pages to the end through
 * the pull-up refresh layout, taps a row and checks the id passed on.
 */
package org.pelrotor.learning.content;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.mentor.GlobalTopMentorActivity;
import org.pelrotor.learning.activity.mentor.homepage.MentorHomePageActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The top mentors, and one mentor's home page with the info and courses tabs. */
public class MentorTest extends ContentScreens {

    @Test
    public void topMentorsPageTenAtATimeAndOpenAMentor() {
        Activity home = caller();
        PageJumpUtils.jumpToTopMentorListPage(home);
        GlobalTopMentorActivity list = openNext(home);
        // Reading rows before the first page of ten arrives would see an incomplete list.
        waitUntil(() -> rows(list, R.id.rv_mentor_list).size() == 10);
        List<Mentor> rows = rows(list, R.id.rv_mentor_list);
        assertEquals("全球顶级导师", ((TextView) list.findViewById(R.id.tv_top_title)).getText().toString());
        assertTrue(visibleTexts(list).contains("王明远"));
        assertTrue(visibleTexts(list).contains("皇家艺术学院教授"));

        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_load_more_view);
        // The assertion expects loadToEnd, given this refresh layout, the rows and a page size of
        // ten, to return 2.
        assertEquals(2, loadToEnd(refresh, rows, 10));

        tapRow((RecyclerView) list.findViewById(R.id.rv_mentor_list), 1);
        MentorHomePageActivity mentor = openNext(list);
        // Row 1 is the second mentor, and its own id must arrive as the mentorId extra.
        assertEquals(rows.get(1).getId(), mentor.getIntent().getStringExtra("mentorId"));
    }

    @Test
    public void aMentorsHomeShowsTheInfoThenTheCoursesPaged() {
        Activity home = caller();
        PageJumpUtils.jumpToMentorHomePage(home, "301");
        MentorHomePageActivity mentor = openNext(home);
        TextView name = mentor.findViewById(R.id.tv_mentor_name);
        // The name only appears once the mentor's detail has loaded, so it is polled rather than
        // read once.
        waitUntil(() -> "王明远".equals(name.getText().toString()));
        TabLayout tabs = mentor.findViewById(R.id.tl_mentor);
        assertEquals("导师简介", tabs.getTabAt(0).getText().toString());
        assertEquals("导师课程", tabs.getTabAt(1).getText().toString());
        String info = ((TextView) mentor.findViewById(R.id.tv_mentor_info)).getText().toString();
        assertTrue(info.contains("王明远，皇家艺术学院教授，从事艺术教育与创作二十余年。"));
        assertTrue(info.contains("代表作品多次入选国际展览。"));
        // The biography's paragraphs show as plain text, with no <p> tag left.
        assertFalse(info.contains("<p>"));

        // The course list is checked only after the second tab is selected.
        tabs.getTabAt(1).select();
        waitUntil(() -> rows(mentor, R.id.rv_data_list).size() == 10);
        List<Course> courses = rows(mentor, R.id.rv_data_list);
        for (Course c : courses) {
            assertEquals("301", c.getMentorId());
        }
        SmartRefreshLayout refresh = mentor.findViewById(R.id.refresh_load_more_view);
        assertEquals(2, loadToEnd(refresh, courses, 10));

        int last = courses.size() - 1;
        tapRow((RecyclerView) mentor.findViewById(R.id.rv_data_list), last);
        // The course page is not opened here; only the started intent's target class and courseId
        // extra are checked.
        Intent course = shadowOf(mentor).getNextStartedActivity();
        assertEquals(CourseHomePageActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(courses.get(last).getId(), course.getStringExtra("courseId"));
    }
}
