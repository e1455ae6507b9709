/*
 * One test of the discover tab. It waits for the tab's four rows (the button row and three
 * sections) and checks each section's texts. It then taps the three buttons of row 0, each
 * section's "more" and one item per section, checking which activity each tap starts and, for the
 * items, the id extra the activity carries.
 */
package org.pelrotor.learning.home;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.community.CommunityListActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.live.list.LiveListActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discover tab, its three buttons and its funny art, reading and live sections. */
public class DiscoverTest extends HomeTestBase {

    @Test
    public void buttonsSectionsAndTheirTaps() {
        HomepageActivity home = homepage();
        tap(home.findViewById(R.id.rb_find));
        RecyclerView list = page(home).getView().findViewById(R.id.discover_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        List<List<String>> rows = rows(list);
        // Only the title, the "more" label and chosen items of each section are checked; the live
        // row is compared whole.
        assertEquals(Arrays.asList("趣味艺术", "更多"), rows.get(1).subList(0, 2));
        assertTrue(rows.get(1).containsAll(Arrays.asList("玩艺录 · 色彩的秘密 1", "玩艺录 · 纸上建筑 6")));
        assertEquals(Arrays.asList("精选阅读", "更多", "学院动态｜春季展览预告（1）"), rows.get(2).subList(0, 3));
        assertTrue(rows.get(2).contains("留学指南｜春季展览预告（6）"));
        assertEquals(Arrays.asList("直播", "更多", "周知秋：作品分享会现场", "王明远：作品分享会现场",
                "张若溪：作品分享会现场", "刘子墨：创作对谈现场"), rows.get(3));

        tap(row(list, 0).findViewById(R.id.funnyartBtn));
        started(home, FunnyArtListActivity.class, null);
        tap(row(list, 0).findViewById(R.id.articleBtn));
        started(home, CommunityListActivity.class, null);
        tap(row(list, 0).findViewById(R.id.liveBtn));
        started(home, LiveListActivity.class, null);

        // more[i] belongs to section row i + 1 in the same order as row 0's buttons: funny art,
        // reading, then live.
        Class<?>[] more = {FunnyArtListActivity.class, CommunityListActivity.class, LiveListActivity.class};
        for (int i = 0; i < 3; i++) {
            tap(row(list, i + 1).findViewById(R.id.community_moreBtn));
            started(home, more[i], null);
        }
        // Each section's inner list is tapped at a different position (1, 2, 3), and started()
        // returns the id extra of the activity that opened.
        tap(row((RecyclerView) row(list, 1).findViewById(R.id.rv_recommend_list), 1));
        assertEquals("6002", started(home, FunnyArtDetailsActivity.class, "funnyArtId"));
        tap(row((RecyclerView) row(list, 2).findViewById(R.id.rv_recommend_list), 2));
        assertEquals("5003", started(home, NewsDetailsActivity.class, "newsId"));
        tap(row((RecyclerView) row(list, 3).findViewById(R.id.rv_recommend_list), 3));
        assertEquals("2018", started(home, LiveDetailActivity.class, "liveId"));
    }
}
