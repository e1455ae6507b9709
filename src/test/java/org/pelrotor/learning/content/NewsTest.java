/*
 * Covers the community news list, a news item's details page with its HTML body and comment
 * preview, the full comment list, and the like, collect and share buttons. openNews returns once
 * the web view exists. loaded then finishes the web loads and waits for the comment preview, so a
 * test can check a page before and after loading in turn. Likes and collections are checked on the
 * page tapped and again on a fresh page for the same id, which shows the change was kept.
 */
package org.pelrotor.learning.content;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.list.CommentListActivity;
import org.pelrotor.learning.activity.community.CommunityListActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.widget.LTWebView;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community's news tabs, a news item's details, and liking, collecting, sharing it. */
public class NewsTest extends ContentScreens {

    /**
     * Opens the details page from the app's own intent and returns as soon as the web view is in
     * place, before its content or comments have loaded.
     */
    private static NewsDetailsActivity openNews(String id) {
        NewsDetailsActivity news = open(PageJumpUtils.createNewsDetailsPageIntent(app(), id));
        waitUntil(() -> news.findViewById(R.id.wv_content) != null);
        return news;
    }

    /** Opens the news item, lets its content finish loading and waits for the comment preview. */
    private static NewsDetailsActivity openLoadedNews(String id) {
        return loaded(openNews(id));
    }

    /** Lets the item's content finish loading and waits for the comment preview. */
    private static NewsDetailsActivity loaded(NewsDetailsActivity news) {
        finishWebLoads(news);
        // Re-lays the list on every poll before counting, and waits for exactly one more-comment
        // view anywhere in the page.
        waitUntil(() -> {
            layOutTall((RecyclerView) news.findViewById(R.id.rv_data_list));
            return all(root(news), R.id.tv_more_comment).size() == 1;
        });
        return news;
    }

    @SuppressWarnings("unchecked")
    private static List<NewsDetails> tabRows(ViewPager pager, int tab) {
        // Reaches the fragment the pager adapter holds for the tab, then the data list behind that
        // fragment's RecyclerView adapter. The unchecked cast assumes that adapter is a
        // BaseRecyclerAdapter of NewsDetails.
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return ((BaseRecyclerAdapter<?, NewsDetails>) ((RecyclerView) page.findViewById(R.id.rv_data_list)).getAdapter()).getDataList();
    }

    @Test
    public void communityShowsFeaturedAndOneTabPerCategoryEachPaged() {
        Activity home = caller();
        PageJumpUtils.jumpToCommunityListPage(home);
        CommunityListActivity community = openNext(home);
        ViewPager pager = community.findViewById(R.id.vp_school);
        // Waits for both the pager's adapter and a non-empty first tab, since tabRows would fail
        // on a null adapter.
        waitUntil(() -> pager.getAdapter() != null && !tabRows(pager, 0).isEmpty());

        TabLayout tabs = community.findViewById(R.id.tl_school);
        assertEquals(4, tabs.getTabCount());
        String[] names = {"精选", "学院动态", "艺术资讯", "留学指南"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }

        // featured: 31 best items, 20 a page
        List<NewsDetails> featured = tabRows(pager, 0);
        assertEquals(20, featured.size());
        // Found through the same fragment as the featured rows; the null branch covers a pager
        // with no adapter.
        SmartRefreshLayout refresh = pager.getAdapter() == null ? null
                : (SmartRefreshLayout) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0)
                .getView().findViewById(R.id.refresh_load_more_view);
        // Only a lower bound of two is required here, unlike the exact counts elsewhere.
        assertTrue(loadToEnd(refresh, featured, 20) >= 2);

        // a category tab lists only its own news
        tabs.getTabAt(2).select();
        waitUntil(() -> tabRows(pager, 2).size() == 20);
        for (NewsDetails n : tabRows(pager, 2)) {
            // The title doubles as the failure message, so a stray item names itself.
            assertTrue(n.getTitle(), n.getTitle().startsWith("艺术资讯"));
        }

        NewsDetails first = tabRows(pager, 2).get(0);
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        tapRow((RecyclerView) page.findViewById(R.id.rv_data_list), 0);
        // The first row of the category tab must open its own news id, not a featured one.
        NewsDetailsActivity details = openNext(community);
        assertEquals(first.getId(), details.getIntent().getStringExtra("newsId"));
    }

    @Test
    public void detailsShowTheHtmlThenTheCommentPreviewAndOpenTheFullList() {
        NewsDetailsActivity news = openNews("5001");
        // Before the item has loaded, the publish field reads as closed to comments; the same text
        // is checked again for item 5003 after loading.
        assertEquals("暂不能发表评论", text(news, R.id.tv_publish_comment));
        LTWebView web = news.findViewById(R.id.wv_content);
        // Reads the HTML handed to the web view through the shadow's last loadDataWithBaseURL
        // call, so the body is checked without rendering it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("介绍近期的展览、课程与申请经验"));

        loaded(news);
        List<String> texts = visibleTexts(news);
        assertTrue(texts.contains("学院动态｜春季展览预告（1）"));
        assertTrue(texts.contains("编辑部"));
        assertTrue(texts.contains("评论区"));
        assertEquals("说说你的看法…", text(news, R.id.tv_publish_comment));
        assertEquals(6, previewOf(news).size());

        news.findViewById(R.id.tv_more_comment).performClick();
        CommentListActivity list = openNext(news);
        waitUntil(() -> rows(list, R.id.rv_data_list).size() == 10);

        // an item closed to comments says so even when loaded
        NewsDetailsActivity closed = openLoadedNews("5003");
        assertEquals("暂不能发表评论", text(closed, R.id.tv_publish_comment));
    }

    @Test
    public void aCommentPublishedFromTheDetailsTopsThePreviewOfSix() {
        logInAsDemo();
        NewsDetailsActivity news = openLoadedNews("5001");
        // Index 4 is the fifth comment. Once the new comment goes in at index 0, it must move to
        // index 5, the last slot, while the old sixth drops out and the size stays 6.
        String sixth = previewOf(news).get(4).getId();

        news.findViewById(R.id.tv_publish_comment).performClick();
        publish(news, "展览什么时候开始？");
        waitUntil(() -> "展览什么时候开始？".equals(previewOf(news).get(0).getContent()));
        List<Comment> now = previewOf(news);
        assertEquals(6, now.size());
        assertEquals(sixth, now.get(5).getId());
        assertTrue(visibleTexts(news).contains("展览什么时候开始？"));
    }

    @Test
    public void aLikeCountsOnceAndNeedsLogin() {
        NewsDetailsActivity guest = openNews("5011");
        guest.findViewById(R.id.fl_love).performClick();
        // A guest's tap starts LoginActivity for a result instead of liking.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivityForResult().intent.getComponent().getClassName());

        logInAsDemo();
        NewsDetailsActivity news = openNews("5011");
        String before = text(news, R.id.tv_love_num);
        // The label is the count followed by one character, so "12赞" loses its last character and
        // parses to 12.
        int count = Integer.parseInt(before.substring(0, before.length() - 1));
        assertTrue(news.findViewById(R.id.fl_love).isEnabled());
        news.findViewById(R.id.fl_love).performClick();
        // A disabled button is what stops a second like; after it, the count shows one more, e.g.
        // 12赞 becomes 13赞.
        waitUntil(() -> !news.findViewById(R.id.fl_love).isEnabled());
        assertEquals((count + 1) + "赞", text(news, R.id.tv_love_num));

        // A fresh page shows the same count and a disabled button.
        NewsDetailsActivity again = openNews("5011");
        assertEquals((count + 1) + "赞", text(again, R.id.tv_love_num));
        assertFalse(again.findViewById(R.id.fl_love).isEnabled());
    }

    @Test
    public void collectingTogglesAndIsKept() {
        logInAsDemo();
        NewsDetailsActivity news = openNews("5012");
        assertEquals("收藏", text(news, R.id.tv_collection_num));
        news.findViewById(R.id.fl_collection).performClick();
        waitUntil(() -> "已收藏".equals(text(news, R.id.tv_collection_num)));
        // The toast tells the two directions apart: 收藏成功 on collecting, 收藏取消 on removing.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已收藏", text(openNews("5012"), R.id.tv_collection_num));

        news.findViewById(R.id.fl_collection).performClick();
        waitUntil(() -> "收藏".equals(text(news, R.id.tv_collection_num)));
        assertEquals("收藏取消", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", text(openNews("5012"), R.id.tv_collection_num));
    }

    @Test
    public void sharingCopiesTheNewsLinkOrSharesToAPlatform() {
        NewsDetailsActivity news = openNews("5001");
        news.findViewById(R.id.iv_share).performClick();
        tapInShareSheet(R.id.tv_copy_link_share);
        ClipboardManager clipboard = (ClipboardManager) news.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://news.sample-academy.example/detail/5001.html",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        news.findViewById(R.id.fl_share).performClick();
        tapInShareSheet(R.id.tv_wechat_share);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
