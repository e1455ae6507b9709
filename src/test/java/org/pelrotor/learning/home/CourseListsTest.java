/*
 * Tests that open each of the three course lists from the "more" button of home feed rows 3, 4 and
 * 5. Each test checks the list's heading and first rows, pages through the list with pull-up
 * gestures until no more rows arrive, then taps the last row and checks the courseId it starts.
 * The helpers chain together: list() waits for rows, pageToTheEnd() asks for one more page per
 * expected count, and pullUpAtTheEnd() first moves the list to its last row so that the pull is
 * taken as load-more rather than as a scroll.
 */
package org.pelrotor.learning.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrFrameLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The new, open and excellent course lists, opened by the home rows' "more". */
public class CourseListsTest extends HomeTestBase {

    /** The list that the "more" of the home feed's row opens. */
    private static Activity openMore(int row) {
        HomepageActivity home = homepage();
        RecyclerView feed = page(home).getView().findViewById(R.id.rv_data_list);
        // Requiring texts in row 8, and not only a count of nine, makes sure the last section is
        // bound before a row's button is tapped.
        waitUntil(() -> feed.getAdapter().getItemCount() == 9 && !rows(feed).get(8).isEmpty());
        tap(row(feed, row).findViewById(R.id.community_moreBtn));
        return next(home);
    }

    private static ListView list(Activity activity) {
        ListView list = activity.findViewById(R.id.masterLv);
        // Rows can be read only after an adapter is set and at least one child has been laid out.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The user scrolls to the end of the list and pulls up for more. */
    private static void pullUpAtTheEnd(Activity activity, ListView list) {
        // setSelection alone is not applied until layout runs, so the list is measured and laid
        // out again at its current size to move it to the last row.
        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // The list must be unable to scroll further down, or the upward pull would scroll it
        // instead of loading more.
        assertFalse(list.canScrollVertically(1));
        // A negative dy pulls upward by 600 px from near the frame's bottom (at y = max(height -
        // 10, 400)).
        pull(activity.findViewById(R.id.recycler_view_frame), -600);
    }

    /** Pages through the list until its end, checking the row count after each page. */
    private static void pageToTheEnd(Activity activity, int... counts) {
        ListView list = list(activity);
        PtrFrameLayout frame = activity.findViewById(R.id.recycler_view_frame);
        // counts[0] is the size of the first page and each later entry is the total after one more
        // page. For example, 10, 20, 24 means three pages of 10, 10 and 4 rows.
        assertEquals(counts[0], list.getAdapter().getCount());
        // these lists show no category header on their rows
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.titleRel).getVisibility());
        }
        for (int i = 1; i < counts.length; i++) {
            pullUpAtTheEnd(activity, list);
            int expected = counts[i];
            // Waiting until loading has also stopped keeps the next pull from landing while a page
            // is still on its way.
            waitUntil(() -> list.getAdapter().getCount() == expected && !frame.isLoadingMore());
        }
        // One more pull after the last page must start no load and add no rows, which shows that
        // the end has been reached.
        pullUpAtTheEnd(activity, list);
        assertFalse(frame.isLoadingMore());
        assertEquals(counts[counts.length - 1], list.getAdapter().getCount());
    }

    private static List<String> rowTexts(ListView list, int index) {
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible position. For example, position 17 with position 12 first visible is child 5.
        return texts(list.getChildAt(index - list.getFirstVisiblePosition()));
    }

    @Test
    public void newCoursesNewestFirstPagedToTheEnd() {
        Activity activity = openMore(4);
        assertTrue(visibleTexts(activity).contains("最新课程"));
        ListView list = list(activity);
        assertEquals("品牌营销精讲(第6期)", rowTexts(list, 0).get(0));
        assertEquals("策展大师课(第6期)", rowTexts(list, 1).get(0));
        // One page of ten rows, then a second page of eight, for 18 rows in all.
        pageToTheEnd(activity, 10, 18);
        assertEquals("素描基础入门(第1期)", rowTexts(list, 17).get(0));
        tap(list.getChildAt(17 - list.getFirstVisiblePosition()).findViewById(R.id.rel));
        assertEquals("1001", started(activity, CourseHomePageActivity.class, "courseId"));
    }

    @Test
    public void openCoursesPagedToTheEnd() {
        Activity activity = openMore(3);
        assertTrue(visibleTexts(activity).contains("示例公开课"));
        ListView list = list(activity);
        assertTrue(rowTexts(list, 0).contains("  素描基础入门(第1期)"));
        // The second page adds only two rows, so the list ends at 12.
        pageToTheEnd(activity, 10, 12);
        assertTrue(rowTexts(list, 11).contains("  艺术管理工作坊(第6期)"));
        tap(list.getChildAt(11 - list.getFirstVisiblePosition()).findViewById(R.id.rel));
        assertEquals("1034", started(activity, CourseHomePageActivity.class, "courseId"));
    }

    @Test
    public void excellentCoursesPagedThroughThreePages() {
        Activity activity = openMore(5);
        assertTrue(visibleTexts(activity).contains("精品课程"));
        ListView list = list(activity);
        assertTrue(rowTexts(list, 0).contains("素描基础入门(第1期)"));
        pageToTheEnd(activity, 10, 20, 24);
        assertTrue(rowTexts(list, 23).contains("品牌营销精讲(第6期)"));
        tap(list.getChildAt(23 - list.getFirstVisiblePosition()).findViewById(R.id.rel));
        assertEquals("1035", started(activity, CourseHomePageActivity.class, "courseId"));
    }
}
