/*
 * Tests of the home shell's course tab. The first test checks that the list shows six category
 * headers over 36 course rows, scrolls the enclosing ScrollView to the last row, taps a course and
 * pulls to refresh. The second test points the API base URL at a closed port and checks the
 * failure view and the busy toast. courseTab() taps the tab and waits until all 36 rows are
 * children of the list, so later checks can index any row directly.
 */
package org.pelrotor.learning.home;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.chanven.lib.cptr.PtrFrameLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course tab lists every course grouped under its category. */
public class CourseTabTest extends HomeTestBase {

    private static ListView courseTab(HomepageActivity home) {
        tap(home.findViewById(R.id.rb_course));
        ListView list = page(home).getView().findViewById(R.id.artLv);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 36);
        return list;
    }

    @Test
    public void coursesAreGroupedUnderTheirCategories() {
        HomepageActivity home = homepage();
        ListView list = courseTab(home);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row shows its header only when it starts a new category, and the header text is
            // then the row's first text.
            if (list.getChildAt(i).findViewById(R.id.titleRel).getVisibility() == View.VISIBLE) {
                headers.add(texts(list.getChildAt(i)).get(0));
            }
        }
        assertEquals(Arrays.asList("美术学", "设计学", "建筑学", "影视学", "艺术学理论", "艺术商务"), headers);
        // The first row holds both the header and a course, so the category name comes before the
        // course title, teacher, title line and lesson counts.
        assertEquals(Arrays.asList("美术学", "  素描基础入门(第1期)", "王明远", "皇家艺术学院教授", "共6节   已上线6节"),
                texts(list.getChildAt(0)));
        assertEquals("色彩写生进阶(第1期)", texts(list.getChildAt(1)).get(0));
        assertEquals("  素描基础入门(第4期)", texts(list.getChildAt(3)).get(0));
        assertEquals("设计学", texts(list.getChildAt(6)).get(0));
        // A course in pre-sale (status 2) shows its update frequency.
        assertTrue(texts(list.getChildAt(35)).containsAll(Arrays.asList("文化创意实战(第6期)", "每周二、周五更新")));

        // The list scrolls down to its last course.
        ScrollView scroll = (ScrollView) list.getParent();
        // Scrolling by the list's height should reach the end, so the bottom of the last row must
        // lie within the visible part of the ScrollView.
        scroll.scrollTo(0, list.getHeight());
        assertTrue(scroll.getScrollY() > 0);
        assertTrue(scroll.getScrollY() + scroll.getHeight() >= list.getChildAt(35).getBottom());
        scroll.scrollTo(0, 0);

        // Row 6 starts the second category, so row 7 is that category's second course.
        tap(list.getChildAt(7).findViewById(R.id.rel));
        assertEquals("1005", started(home, CourseHomePageActivity.class, "courseId"));

        // Pull-to-refresh loads the list again.
        android.widget.ListAdapter before = list.getAdapter();
        PtrFrameLayout frame = page(home).getView().findViewById(R.id.recycler_view_frame);
        // A positive dy pulls down from near the top of the frame, which starts a refresh.
        pull(frame, 600);
        waitUntil(() -> list.getAdapter() != before && !frame.isRefreshing() && list.getChildCount() == 36);
    }

    @Test
    public void failureViewWhenTheServerIsDown() throws Exception {
        String url = System.getProperty("lt.api.url");
        // Port 0 gets a free port, and closing the socket right away leaves a port where nothing
        // listens, so each request is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("lt.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            HomepageActivity home = homepage();
            tap(home.findViewById(R.id.rb_course));
            View fail = page(home).getView().findViewById(R.id.loading_fail);
            waitUntil(() -> fail.getVisibility() == View.VISIBLE);
            assertEquals("服务器繁忙，请稍后重试", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so that later tests reach the real server even when an assertion
            // here fails.
            System.setProperty("lt.api.url", url);
        }
    }
}
