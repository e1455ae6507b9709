/*
 * Drives a course page's evaluation tab under Robolectric. evaluationTab opens a course, turns the
 * pager to its fourth page and waits for the evaluation list to reach an expected row count. The
 * publishing test follows the floating publish button into the publish form and checks three
 * things there: the refusal of empty text, the 140-character cap and the star rating. It then
 * feeds the form's OK result back so the tab reloads with the new row. The other tests cover the
 * button's login and already-evaluated states, and the full list's paging through its refresh
 * layout.
 */
package org.pelrotor.learning.course;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.evaluation.CourseEvaluationListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.releasedis.ReleaseDisActivity;
import org.pelrotor.learning.fragment.course.homepage.evaluation.CourseHomePageEvaluationFragment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a course evaluation and the paged list of all evaluations. */
public class EvaluationTest extends CourseAppTest {

    /** The course page on its evaluation tab, once the tab's first page has loaded. */
    private CourseHomePageActivity evaluationTab(String courseId, String courseName, int expectedRows) {
        // Each call opens a new course page, so callers must use the returned page. Pager index 3
        // is the tab whose fragment holds the evaluation list. The row count is waited for because
        // the first page of evaluations arrives asynchronously.
        CourseHomePageActivity page = openCourse(courseId, courseName);
        ((ViewPager) page.findViewById(R.id.vp_course)).setCurrentItem(3);
        RecyclerView list = list(page, CourseHomePageEvaluationFragment.class);
        // The expected count is the first page for that course: 4 rows for course 1002, and 11 for
        // course 1001, whose last row (index 10) carries the more-comments link.
        waitUntil(() -> rows(list) == expectedRows);
        return page;
    }

    /**
     * The button lives in the evaluation fragment's own view, not the activity layout, so it is
     * searched from that fragment's getView().
     */
    private static View publishButton(CourseHomePageActivity page) {
        return fragment(page, CourseHomePageEvaluationFragment.class).getView().findViewById(R.id.fab_publish_comment);
    }

    @Test
    public void publishingRefusesAnEmptyTextKeeps140CharactersAndListsTheNewEvaluation() {
        // Logging in first makes the button open the publish form; an anonymous tap goes to login
        // instead, as the next test shows.
        logIn("13900000007", PASSWORD);
        CourseHomePageActivity page = evaluationTab("1002", "色彩写生进阶（第1期）", 4);
        tap(publishButton(page));
        // The intent is kept because the same one is handed to receiveResult at the end to mimic
        // the form returning.
        Intent publish = startedBy(page, ReleaseDisActivity.class);
        assertEquals("1002", publish.getStringExtra("courseId"));

        Activity form = open(publish);
        EditText content = form.findViewById(R.id.contentEt);
        TextView left = form.findViewById(R.id.idEt);
        // The counter starts at 140 characters left. Both empty text and text of only spaces get
        // the same refusal toast and leave the form open, so blank text counts as empty.
        assertEquals("还可以输入140字", left.getText().toString());
        tap(form.findViewById(R.id.commitTv));
        assertEquals("请输入学习心得", ShadowToast.getTextOfLatestToast());
        content.setText("   ");
        tap(form.findViewById(R.id.commitTv));
        assertEquals("请输入学习心得", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // Builds 150 copies of one character from a zero-filled char array. The field keeps only
        // 140 and the counter reads 0 left, so the cap applies while typing, not at submit.
        content.setText(new String(new char[150]).replace('\0', '好'));
        assertEquals(140, content.getText().length());
        assertEquals("还可以输入0字", left.getText().toString());

        // a tap in the middle of the fourth star (20 dp stars, 5 dp apart)
        float dp = form.getResources().getDisplayMetrics().density;
        // Each star starts 25 dp after the previous, so x = 3 × 25 + 10 = 85 dp is the centre of
        // the fourth star and y = 10 dp is its vertical middle. A lone ACTION_UP is enough to set
        // the rating that the label shows.
        form.findViewById(R.id.starBar).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (3 * 25 + 10) * dp, 10 * dp, 0));
        assertEquals("很好", ((TextView) form.findViewById(R.id.pingjiaTv)).getText().toString());
        content.setText("色彩讲解细致，作业点评很有帮助。");
        // The text is 16 characters long, so 140 − 16 = 124 are left.
        assertEquals("还可以输入124字", left.getText().toString());
        tap(form.findViewById(R.id.commitTv));
        // Submitting goes through the server, so the test waits for the form to finish before
        // reading its result code.
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Delivering RESULT_OK to the course page makes the tab reload from 4 to 5 rows with the
        // new evaluation first. Its rating bar's private starMark is 4, matching the fourth-star
        // tap.
        shadowOf(page).receiveResult(publish, Activity.RESULT_OK, null);
        RecyclerView list = list(page, CourseHomePageEvaluationFragment.class);
        waitUntil(() -> rows(list) == 5);
        assertTrue(textOf(row(list, 0)).contains("色彩讲解细致，作业点评很有帮助。"));
        assertEquals(4f, (Float) field(row(list, 0).findViewById(R.id.rb_evaluate), "starMark"), 0f);
    }

    @Test
    public void publishButtonAsksToLogInAndIsGoneOnceTheUserHasEvaluated() {
        // A guest sees the button and is sent to login. After logging in as an account that has
        // already evaluated course 1004, a freshly opened page hides the button entirely (GONE,
        // not INVISIBLE).
        CourseHomePageActivity anonymous = evaluationTab("1004", "平面设计工作坊（第1期）", 4);
        assertEquals(View.VISIBLE, publishButton(anonymous).getVisibility());
        tap(publishButton(anonymous));
        startedBy(anonymous, LoginActivity.class);

        logIn("13900000002", PASSWORD);
        CourseHomePageActivity evaluated = evaluationTab("1004", "平面设计工作坊（第1期）", 4);
        assertEquals(View.GONE, publishButton(evaluated).getVisibility());
    }

    @Test
    public void allEvaluationsLoadPageByPage() {
        CourseHomePageActivity page = evaluationTab("1001", "素描基础入门（第1期）", 11);
        RecyclerView preview = list(page, CourseHomePageEvaluationFragment.class);
        // The last preview row of course 1001 holds the link to the full list, which passes the
        // course id on.
        tap(row(preview, 10).findViewById(R.id.tv_more_comment));
        Intent more = startedBy(page, CourseEvaluationListActivity.class);
        assertEquals("1001", more.getStringExtra("courseId"));

        CourseEvaluationListActivity all = open(more);
        assertTrue(shows(all, "用户评价"));
        RecyclerView list = all.findViewById(R.id.rv_data_list);
        // The full list loads 10 rows first. One autoLoadmore adds the remaining 5, and once all
        // 15 are in, a further autoLoadmore returns false.
        waitUntil(() -> rows(list) == 10);
        SmartRefreshLayout refresh = all.findViewById(R.id.refresh_load_more_view);
        assertTrue(refresh.autoLoadmore());
        waitUntil(() -> rows(list) == 15);
        assertTrue(textOf(row(list, 13)).contains("同学"));
        assertFalse(refresh.autoLoadmore());
    }
}
