/*
 * Tests of the collections page. Each test logs in as a new account, collects items through the
 * live/collect endpoint, opens the page from the personal centre and reads its four tabs. The
 * first test checks paging of eleven courses, and checks that un-collecting a news item from its
 * detail page removes it from the news tab while the course tab keeps its rows. The second test
 * checks that an empty tab shows its prompt without a toast, and which id each kind of row opens
 * with.
 */
package org.pelrotor.learning.lists;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.collection.CollectionActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My collections in four tabs (course, live, funny art, news); un-collecting removes an item. */
public class CollectionTest extends ListsBase {

    /**
     * The end label is read as one extra row after a list's last item, so row counts include it.
     */
    private static final String END = "没有更多了";

    @Test
    public void everyTabListsItsCollectedItemsAndUncollectingRemovesOne() throws InterruptedException {
        String id = logInAsNewAccount();
        // Eleven courses, 1001 to 1011, one more than a page of ten.
        for (int c = 1001; c <= 1011; c++) {
            collect(id, "course", String.valueOf(c));
        }
        collect(id, "live", "2001");
        collect(id, "live", "2017");
        collect(id, "funnyArt", "6001");
        collect(id, "funnyArt", "6002");
        collect(id, "news", "5001");
        collect(id, "news", "5002");

        CollectionActivity page = openFromPersonalCentre(R.id.tl_collection);
        assertEquals("我的收藏", title(page));
        TabLayout tabs = page.findViewById(R.id.tl_collection);
        assertEquals(Arrays.asList("课程", "直播", "趣味艺术", "资讯"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString(), tabs.getTabAt(3).getText().toString()));
        ViewPager pager = page.findViewById(R.id.vp_collection);

        // Newest first, ten a page; pulling up brings the eleventh and the end of the list.
        RecyclerView courses = pageList(pager, 0);
        // Newest first, so course 1011, collected last, heads the first page.
        waitUntil(() -> rowTexts(courses).size() == 10);
        assertEquals("摄影精讲（第2期）", rowTexts(courses).get(0));
        loadMore(courses);
        // Twelve rows are the eleven courses plus the end label.
        waitUntil(() -> rowTexts(courses).size() == 12);
        // Rows 9 and 10 are courses 1002 and 1001, the first collected, followed by the end label.
        assertEquals(Arrays.asList("色彩写生进阶（第1期）", "素描基础入门（第1期）", END), rowTexts(courses).subList(9, 12));

        assertEquals(Arrays.asList("张若溪：作品分享会现场", "王明远：作品分享会现场", END), tab(tabs, pager, 1));
        assertEquals(Arrays.asList("玩艺录 · 一分钟速写 2", "玩艺录 · 色彩的秘密 1", END), tab(tabs, pager, 2));
        assertEquals(Arrays.asList("艺术资讯｜导师专访（2）", "学院动态｜春季展览预告（1）", END), tab(tabs, pager, 3));

        // Un-collect the second news item on its own page: the news tab loses it, the others stay.
        RecyclerView news = pageList(pager, 3);
        // Newest first, so the second news row is 5001, the older of the two.
        news.getChildAt(1).performClick();
        NewsDetailsActivity details = next(page);
        assertEquals("5001", details.getIntent().getStringExtra("newsId"));
        TextView collected = details.findViewById(R.id.tv_collection_num);
        waitUntil(() -> "已收藏".equals(collected.getText().toString()));
        tap(details.findViewById(R.id.fl_collection));
        // The toast marks the un-collect as done; the news list then needs its own wait to drop
        // the row.
        waitUntil(() -> "收藏取消".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> rowTexts(news).size() == 2);
        assertEquals(Arrays.asList("艺术资讯｜导师专访（2）", END), rowTexts(news));
        // The course tab still shows its eleven courses and the end label.
        assertEquals(12, rowTexts(courses).size());
    }

    @Test
    public void aRowOpensItsItemAndAnEmptyTabSaysSo() throws InterruptedException {
        String id = logInAsNewAccount();
        collect(id, "course", "1003");
        collect(id, "live", "2017");
        collect(id, "funnyArt", "6002");

        CollectionActivity page = openFromPersonalCentre(R.id.tl_collection);
        TabLayout tabs = page.findViewById(R.id.tl_collection);
        ViewPager pager = page.findViewById(R.id.vp_collection);
        waitUntil(() -> rowTexts(pageList(pager, 0)).size() == 2);
        // Nothing collected: the no-data answer is quiet, the tab keeps its empty prompt.
        ShadowToast.reset();
        assertEquals(Arrays.asList("你还没有收藏任何内容"), tab(tabs, pager, 3));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Courses open by their course id, the other kinds by the collected item's id.
        assertOpens(page, pageList(pager, 0), CourseHomePageActivity.class, "courseId", "1003");
        tab(tabs, pager, 1);
        assertOpens(page, pageList(pager, 1), LiveDetailActivity.class, "liveId", "2017");
        tab(tabs, pager, 2);
        assertOpens(page, pageList(pager, 2), FunnyArtDetailsActivity.class, "funnyArtId", "6002");
    }

    private static void assertOpens(Activity page, RecyclerView list, Class<?> screen, String extra, String id) {
        // getNextStartedActivity consumes the intent, so each call checks only the start caused by
        // this click.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(extra));
    }

    /** Selects a tab and returns its rows once its first answer is shown. */
    private static List<String> tab(TabLayout tabs, ViewPager pager, int index) {
        tabs.getTabAt(index).select();
        // Rows are read only after the tab's answers have arrived.
        waitForAnswers();
        return rowTexts(pageList(pager, index));
    }

    /** The user collects an item, a moment after the last one. */
    private static void collect(String customerId, String type, String id) throws InterruptedException {
        // The answer's code must be 10000; every kind of item sends its id under the liveId field,
        // with its kind in resourceType.
        assertEquals(10000, call("POST", "live/collect", "customerId", customerId, "liveId", id,
                "resourceType", type, "status", "true").get("code").getAsInt());
        // The short pause gives each collect a later time, so the tabs' newest-first order matches
        // the order of the calls.
        Thread.sleep(2);
    }
}
