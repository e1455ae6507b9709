/*
 * Tests of the home tab's feed. loadedFeed() waits until all nine sections are counted and the
 * last one is bound. The tests then check each section's texts in order, every item tap and "more"
 * button, that pull-to-refresh does not duplicate sections, and that a single failure item is
 * shown when the API points at a closed port. feed() reads the RecyclerView from the current tab's
 * fragment through page(), so it finds the feed only while the home tab is selected.
 */
package org.pelrotor.learning.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.artlist.ArtListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.course.list.excellent.ExcellentCourseListActivity;
import org.pelrotor.learning.activity.course.list.newest.NewCourseListActivity;
import org.pelrotor.learning.activity.course.list.publics.PublicCourseListActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.mentor.homepage.MentorHomePageActivity;
import org.pelrotor.learning.activity.mentor.GlobalTopMentorActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.activity.community.CommunityListActivity;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home feed, its taps and "more" buttons, pull-to-refresh and the failure item. */
public class HomeFragmentTest extends HomeTestBase {

    private static RecyclerView feed(HomepageActivity home) {
        return page(home).getView().findViewById(R.id.rv_data_list);
    }

    private static RecyclerView loadedFeed(HomepageActivity home) {
        RecyclerView feed = feed(home);
        // Requiring texts in the last row, and not only the count, keeps later reads from meeting
        // an unbound row.
        waitUntil(() -> feed.getAdapter().getItemCount() == 9 && !rows(feed).get(8).isEmpty());
        return feed;
    }

    @Test
    public void feedShowsEverySectionInOrder() {
        RecyclerView feed = loadedFeed(homepage());
        List<List<String>> rows = rows(feed);
        // The banner's first child is taken as its ViewPager, and its adapter reports 14 pages.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) row(feed, 0).findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(14, banner.getAdapter().getCount());
        assertEquals(Arrays.asList("美术学", "设计学", "建筑学", "影视学", "艺术学理论", "艺术商务"), rows.get(1));
        // The live row exposes only its title as text, so its items are counted on its inner list
        // instead.
        assertEquals(Arrays.asList("直播"), rows.get(2));
        RecyclerView lives = row(feed, 2).findViewById(R.id.rv_data_list);
        assertEquals(4, lives.getAdapter().getItemCount());
        // Each course section starts with its title, the "more" label and then its first two
        // course titles.
        assertEquals(Arrays.asList("示例公开课", "更多", "素描基础入门（第1期）", "平面设计工作坊（第1期）"), rows.get(3).subList(0, 4));
        assertEquals(Arrays.asList("最新课程", "更多", "素描基础入门（第1期）", "油画技法大师课（第1期）"), rows.get(4).subList(0, 4));
        assertEquals(Arrays.asList("精品课程", "更多", "素描基础入门（第1期）", "色彩写生进阶（第1期）"), rows.get(5).subList(0, 4));
        assertEquals(Arrays.asList("趣味艺术", "更多"), rows.get(6).subList(0, 2));
        assertTrue(rows.get(6).contains("玩艺录 · 色彩的秘密 1"));
        assertEquals(Arrays.asList("值得一读", "更多", "学院动态｜春季展览预告（1）"), rows.get(7).subList(0, 3));
        RecyclerView news = row(feed, 7).findViewById(R.id.rv_data_list);
        assertEquals(5, news.getAdapter().getItemCount());
        assertEquals(Arrays.asList("全球顶级导师", "更多"), rows.get(8).subList(0, 2));
        assertTrue(rows.get(8).containsAll(Arrays.asList("王明远", "皇家艺术学院教授")));
    }

    @Test
    public void eachTapAndMoreOpensItsPage() {
        HomepageActivity home = homepage();
        RecyclerView feed = loadedFeed(home);

        // The second category in the grid opens the category page with categoryId 3.
        tap(row((RecyclerView) row(feed, 1).findViewById(R.id.rv_category_list), 1));
        assertEquals("3", started(home, ArtListActivity.class, "categoryId"));
        tap(row((RecyclerView) row(feed, 2).findViewById(R.id.rv_data_list), 1));
        assertEquals("2010", started(home, LiveDetailActivity.class, "liveId"));

        // The three arrays share an index: i = 0 is feed row 3, the open course list and second
        // course 1004, while i = 2 is row 5, the excellent list and course 1002.
        Class<?>[] more = {PublicCourseListActivity.class, NewCourseListActivity.class, ExcellentCourseListActivity.class};
        String[] second = {"1004", "1003", "1002"};
        for (int i = 0; i < 3; i++) {
            tap(row((RecyclerView) row(feed, 3 + i).findViewById(R.id.rv_recommend_list), 1));
            assertEquals(second[i], started(home, CourseHomePageActivity.class, "courseId"));
            tap(row(feed, 3 + i).findViewById(R.id.community_moreBtn));
            started(home, more[i], null);
        }

        // pagerPage() turns the pager without animation and then finds the page by its text, since
        // a ViewPager's children need not follow page order.
        ViewPager funny = row(feed, 6).findViewById(R.id.data_view_pager);
        tap(pagerPage(funny, 2, "玩艺录 · 光影魔术 3"));
        assertEquals("6003", started(home, FunnyArtDetailsActivity.class, "funnyArtId"));
        tap(row(feed, 6).findViewById(R.id.tv_more));
        started(home, FunnyArtListActivity.class, null);

        tap(row((RecyclerView) row(feed, 7).findViewById(R.id.rv_data_list), 4));
        assertEquals("5005", started(home, NewsDetailsActivity.class, "newsId"));
        tap(row(feed, 7).findViewById(R.id.tv_more));
        started(home, CommunityListActivity.class, null);

        ViewPager mentors = row(feed, 8).findViewById(R.id.data_view_pager);
        tap(pagerPage(mentors, 1, "李思齐"));
        assertEquals("302", started(home, MentorHomePageActivity.class, "mentorId"));
        tap(row(feed, 8).findViewById(R.id.tv_more));
        started(home, GlobalTopMentorActivity.class, null);
    }

    @Test
    public void pullToRefreshReloadsTheSameSectionsOnce() {
        HomepageActivity home = homepage();
        RecyclerView feed = loadedFeed(home);
        SmartRefreshLayout refresh = page(home).getView().findViewById(R.id.refresh_load_more_view);
        // Scrolling the feed to position 0 puts it at the top, so the downward pull that follows
        // is a refresh and not a scroll.
        row(feed, 0);
        pull(refresh, 600);
        // The refresh state is set by the gesture itself, before any idle lets the answers arrive.
        assertTrue(refresh.isRefreshing());
        waitUntil(() -> !refresh.isRefreshing());
        // After the refresh there are still nine items with the live section in row 2, so the
        // sections were replaced and not added a second time.
        assertEquals(9, feed.getAdapter().getItemCount());
        assertEquals("直播", rows(feed).get(2).get(0));
    }

    @Test
    public void failureItemShowsWhenTheServerIsDown() throws Exception {
        String url = System.getProperty("lt.api.url");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("lt.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            HomepageActivity home = homepage();
            RecyclerView feed = feed(home);
            SmartRefreshLayout refresh = page(home).getView().findViewById(R.id.refresh_load_more_view);
            // Once the first refresh has failed, the feed holds only the failure item, whose only
            // text is the retry prompt.
            waitUntil(() -> !refresh.isRefreshing());
            assertEquals(1, feed.getAdapter().getItemCount());
            assertEquals(Arrays.asList("加载失败，下拉刷新重试"), rows(feed).get(0));
        } finally {
            System.setProperty("lt.api.url", url);
        }
    }
}
