/*
 * Reaches the learning centre from a course page's start-study button and checks what it shows for
 * a member account. It covers the completed-of-total progress line and one row per section with a
 * duration or a not-yet-online mark. It also checks which rows open a section and the result code
 * set on going back. learningCentre returns only after the progress text has loaded, since the
 * centre fills it asynchronously.
 */
package org.pelrotor.learning.course;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.course.section.CourseSectionDetailsActivity;
import org.pelrotor.learning.activity.learncenter.LearnCenterActivity;
import org.pelrotor.learning.data.bussnis.courseSection.CourseSectionPageParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The learning centre: progress, rows with durations, sections not yet online. */
public class LearnCenterTest extends CourseAppTest {

    private LearnCenterActivity learningCentre(String courseId, String courseName) {
        CourseHomePageActivity page = openCourse(courseId, courseName);
        tap(page.findViewById(R.id.tv_start_study));
        LearnCenterActivity centre = open(startedBy(page, LearnCenterActivity.class));
        TextView progress = centre.findViewById(R.id.progressTv);
        // Both loaded forms of the progress line, 已完成n/m and 已修完该课程, begin with 已. Waiting on that
        // prefix therefore works for partly and fully completed courses alike.
        waitUntil(() -> progress.getText().toString().startsWith("已"));
        return centre;
    }

    @Test
    public void learningCentreShowsProgressAndKeepsUnreleasedSectionsShut() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        LearnCenterActivity centre = learningCentre("1002", "色彩写生进阶（第1期）");
        assertEquals("色彩写生进阶（第1期）", ((TextView) centre.findViewById(R.id.titleTv)).getText().toString());
        // The demo account's progress on course 1002 gives 5 of its 6 sections.
        assertEquals("已完成5/6", ((TextView) centre.findViewById(R.id.progressTv)).getText().toString());

        RecyclerView sections = centre.findViewById(R.id.learnLv);
        assertEquals(6, rows(sections));
        // A row's texts appear separated by |: number and name, the duration label, then the
        // bracketed duration. An unreleased section shows 待上线 in place of a duration.
        assertTrue(textOf(row(sections, 0)).contains("第1节 色彩写生要点1|时长|(18:00)"));
        assertTrue(textOf(row(sections, 3)).contains("(10:00)"));
        assertTrue(textOf(row(sections, 5)).contains("第6节 色彩写生要点6|时长|(待上线)"));

        // the name takes the row's middle, where a tap lands
        assertTrue(row(sections, 1).findViewById(R.id.titleTv).getWidth() > 0);
        // Tapping the unreleased sixth row starts nothing. The released second row opens the
        // section details with a parcelable naming section 100202 and course 1002.
        tapText(row(sections, 5), "第6节");
        assertNull(shadowOf(centre).getNextStartedActivity());

        tapText(row(sections, 1), "第2节");
        CourseSectionPageParams params = startedBy(centre, CourseSectionDetailsActivity.class)
                .getParcelableExtra("courseSectionParams");
        assertEquals("100202", params.getSectionId());
        assertEquals("1002", params.getCourse().getId());

        // The back button finishes the centre with the custom result code 888 rather than
        // RESULT_OK or RESULT_CANCELED.
        tap(centre.findViewById(R.id.back_img));
        assertTrue(centre.isFinishing());
        assertEquals(888, shadowOf(centre).getResultCode());
    }

    @Test
    public void everySectionDoneReadsAsFinished() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        LearnCenterActivity centre = learningCentre("1003", "油画技法大师课（第1期）");
        // With every section done, the line switches from an n/m count to a finished message
        // instead of showing 6/6.
        assertEquals("已修完该课程", ((TextView) centre.findViewById(R.id.progressTv)).getText().toString());
    }
}
