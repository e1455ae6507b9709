/*
 * Robolectric tests of the category page, reached two ways: by tapping the second entry in the
 * home feed's category grid, and by jumping straight to a category id that the test server does
 * not know. The first test checks the title, the description toggle and the course rows, then a
 * course tap and the back button. The second checks the failure view, two toasts and that the
 * course list never receives an adapter. Both tests start from homepage() and take the new
 * activity with next(home).
 */
package org.pelrotor.learning.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.artlist.ArtListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.shadows.ShadowToast;

import android.support.v7.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The category page, opened from the home feed's category grid. */
public class CategoryPageTest extends HomeTestBase {

    @Test
    public void showsTheCategoryAndItsCourses() {
        HomepageActivity home = homepage();
        RecyclerView feed = page(home).getView().findViewById(R.id.rv_data_list);
        // Nine items is the whole feed, and the category grid sits in row 1, so waiting for the
        // full count avoids tapping a grid that is not bound yet.
        waitUntil(() -> feed.getAdapter().getItemCount() == 9);
        // row() scrolls the inner grid and lays it out before taking position 1, which is the
        // second category.
        tap(row((RecyclerView) row(feed, 1).findViewById(R.id.rv_category_list), 1));
        ArtListActivity page = next(home);

        ListView list = page.findViewById(R.id.masterLv);
        TextView title = page.findViewById(R.id.titelNavgation).findViewById(R.id.title);
        // The rows and the title arrive asynchronously, so the wait needs both six rows and the
        // expected title before the checks below read the page.
        waitUntil(() -> list.getChildCount() == 6 && "设计学".equals(title.getText().toString()));
        TextView shortText = page.findViewById(R.id.descriptionTv);
        TextView longText = page.findViewById(R.id.descriptionTvs);
        assertTrue(shortText.getText().toString().startsWith("设计学：汇集全球导师"));
        // Some expected titles keep the leading spaces their rows show and others don't, so these
        // comparisons are exact strings.
        assertEquals("  平面设计工作坊(第1期)", texts(list.getChildAt(0)).get(0));
        assertEquals("交互设计精讲(第1期)", texts(list.getChildAt(1)).get(0));
        assertEquals("  平面设计工作坊(第4期)", texts(list.getChildAt(3)).get(0));

        // A first tap on the description bar hides the short text and shows the long one with the
        // same content; a second tap brings the short text back.
        tap(page.findViewById(R.id.miaoshuLin));
        assertEquals(View.GONE, shortText.getVisibility());
        assertEquals(View.VISIBLE, longText.getVisibility());
        assertEquals(shortText.getText().toString(), longText.getText().toString());
        tap(page.findViewById(R.id.miaoshuLin));
        assertEquals(View.VISIBLE, shortText.getVisibility());

        tap(list.getChildAt(5).findViewById(R.id.rel));
        assertEquals("1024", started(page, CourseHomePageActivity.class, "courseId"));
        tap(page.findViewById(R.id.backImg));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUnknownCategoryShowsTheFailureViewAndNoCourses() {
        HomepageActivity home = homepage();
        PageJumpUtils.jumpToCategoryListPage(home, "99");
        ArtListActivity page = next(home);
        View fail = page.findViewById(R.id.loading_fail);
        // Both toasts must have been counted before their texts are checked, because the failure
        // view may appear before the second toast.
        waitUntil(() -> fail.getVisibility() == View.VISIBLE && ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("没有更多内容了"));
        assertTrue(ShadowToast.showedToast("分类不存在"));
        // A null adapter shows that no course list was built for the unknown category.
        assertEquals(null, ((ListView) page.findViewById(R.id.masterLv)).getAdapter());
    }
}
