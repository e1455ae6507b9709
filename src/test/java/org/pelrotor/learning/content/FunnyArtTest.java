/*
 * Opens funny-art screens through PageJumpUtils intents and checks them against the server's
 * sample data. The details screen renders content, the comment preview and recommendations as
 * nested lists inside rv_data_list. So the helpers first lay that list out tall, then search the
 * view tree, and a screen counts as loaded when exactly one more-comments view exists. Tests cover
 * paging the list, playing the video, and reloading in place for a recommendation. They also cover
 * login-gated liking, toggling collection, publishing into the preview, and sharing by copied link
 * or a platform button.
 */
package org.pelrotor.learning.content;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.list.CommentListActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.SampleVideo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The funny-art list, one item's details with recommendations, and liking, collecting, sharing it. */
public class FunnyArtTest extends ContentScreens {

    /**
     * Layout is redone inside the condition because rows arrive after the screen opens. The
     * footer's tv_more_comment only gets a view once the outer list is laid out tall.
     */
    private static FunnyArtDetailsActivity openFunnyArt(String id) {
        FunnyArtDetailsActivity details = open(PageJumpUtils.createFunnyArtDetailsPageIntent(app(), id));
        waitUntil(() -> {
            layOutTall((RecyclerView) details.findViewById(R.id.rv_data_list));
            return all(root(details), R.id.tv_more_comment).size() == 1;
        });
        return details;
    }

    @SuppressWarnings("unchecked")
    private static List<FunnyArt> recommendations(Activity a) {
        layOutTall((RecyclerView) a.findViewById(R.id.rv_data_list));
        RecyclerView list = a.findViewById(R.id.rv_recommend_list);
        return list == null ? java.util.Collections.<FunnyArt>emptyList()
                : ((BaseRecyclerAdapter<?, FunnyArt>) list.getAdapter()).getDataList();
    }

    @Test
    public void theListPagesTenAtATimeAndOpensAnItem() {
        Activity home = caller();
        PageJumpUtils.jumpToFunnyArtListPage(home);
        FunnyArtListActivity list = openNext(home);
        // The first page must be exactly 10 rows, and loadToEnd then needs at least three pages in
        // all.
        waitUntil(() -> rows(list, R.id.rv_funny_art_list).size() == 10);
        List<FunnyArt> rows = rows(list, R.id.rv_funny_art_list);
        assertEquals("趣味艺术", text(list, R.id.tv_top_title));

        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_load_more_view);
        assertTrue(loadToEnd(refresh, rows, 10) >= 3);

        // The item is read before tapping, so its id can be compared with the funnyArtId extra of
        // the started details screen.
        FunnyArt second = rows.get(1);
        tapRow((RecyclerView) list.findViewById(R.id.rv_funny_art_list), 1);
        FunnyArtDetailsActivity details = openNext(list);
        assertEquals(second.getId(), details.getIntent().getStringExtra("funnyArtId"));
    }

    @Test
    public void detailsShowContentRecommendationsAndCommentsAndReloadForARecommendation() {
        FunnyArtDetailsActivity details = openFunnyArt("6001");
        List<String> texts = visibleTexts(details);
        assertTrue(texts.contains("玩艺录 · 色彩的秘密 1"));
        assertTrue(texts.contains("有趣的艺术小实验，第1期。"));
        // Item 6001 must show six comments in its preview and three recommendations, the first
        // being 6002.
        assertEquals(6, previewOf(details).size());
        List<FunnyArt> recommended = recommendations(details);
        assertEquals(3, recommended.size());
        assertEquals("6002", recommended.get(0).getId());

        // the video waits for the start button, then plays the item's video
        SampleVideo video = details.findViewById(R.id.video_player);
        // The player stays in the normal state until its start button is pressed. After 100 ms of
        // looper time it must be playing, with this item's video as the data source.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, video.getCurrentState());
        video.getStartButton().performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, video.getCurrentState());
        assertTrue(GSYVideoManager.instance().getMediaPlayer().getDataSource().endsWith("static/video/funny-6001.mp4"));

        // a recommendation reloads the screen in place
        tapRow((RecyclerView) details.findViewById(R.id.rv_recommend_list), 0);
        // Tapping the first recommendation, 6002, reloads this same activity. Its title, its own
        // recommendations starting at 6003 and a three-comment preview replace the old ones.
        waitUntil(() -> visibleTexts(details).contains("玩艺录 · 一分钟速写 2"));
        waitUntil(() -> !recommendations(details).isEmpty() && "6003".equals(recommendations(details).get(0).getId())
                && previewOf(details).size() == 3);

        // Lays out again so that the reloaded item's more-comments view can be clicked. The list
        // it opens must belong to 6002, not 6001.
        layOutTall((RecyclerView) details.findViewById(R.id.rv_data_list));
        details.findViewById(R.id.tv_more_comment).performClick();
        CommentListActivity comments = openNext(details);
        waitUntil(() -> !rows(comments, R.id.rv_data_list).isEmpty());
        List<FunnyArtComment> listed = rows(comments, R.id.rv_data_list);
        assertEquals("6002", listed.get(0).getFunnyArtId());
    }

    @Test
    public void likeNeedsLoginAndCountsOnceCollectTogglesAndACommentTopsThePreview() {
        // A guest's like starts login for a result instead of counting.
        FunnyArtDetailsActivity guest = openFunnyArt("6011");
        guest.findViewById(R.id.fl_love).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivityForResult().intent.getComponent().getClassName());

        logInAsDemo();
        FunnyArtDetailsActivity details = openFunnyArt("6011");
        String before = text(details, R.id.tv_love_num);
        // The label is the count followed by one suffix character. So "12赞" parses to 12 and must
        // read "13赞" after the like.
        int count = Integer.parseInt(before.substring(0, before.length() - 1));
        details.findViewById(R.id.fl_love).performClick();
        // The like control disables itself once accepted, so a like counts once; a reopened screen
        // still shows it disabled.
        waitUntil(() -> !details.findViewById(R.id.fl_love).isEnabled());
        assertEquals((count + 1) + "赞", text(details, R.id.tv_love_num));

        details.findViewById(R.id.fl_collection).performClick();
        waitUntil(() -> "已收藏".equals(text(details, R.id.tv_collection_num)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen for the same item reads the collected state and the raised count back,
        // and a second collect click cancels it.
        FunnyArtDetailsActivity again = openFunnyArt("6011");
        assertEquals("已收藏", text(again, R.id.tv_collection_num));
        assertEquals((count + 1) + "赞", text(again, R.id.tv_love_num));
        assertFalse(again.findViewById(R.id.fl_love).isEnabled());
        again.findViewById(R.id.fl_collection).performClick();
        waitUntil(() -> "收藏".equals(text(again, R.id.tv_collection_num)));
        assertEquals("收藏取消", ShadowToast.getTextOfLatestToast());

        // publish() delivers the result to this screen, whose preview must then start with the new
        // comment.
        again.findViewById(R.id.tv_publish_comment).performClick();
        publish(again, "想试试这个实验");
        waitUntil(() -> "想试试这个实验".equals(previewOf(again).get(0).getContent()));
    }

    @Test
    public void sharingCopiesTheItemsLinkOrSharesToAPlatform() {
        FunnyArtDetailsActivity details = openFunnyArt("6003");
        details.findViewById(R.id.fl_share).performClick();
        // Copying puts the item's web link, ending in its id, on the clipboard.
        tapInShareSheet(R.id.tv_copy_link_share);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.sample-academy.example/funnyArt/info/6003",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        details.findViewById(R.id.fl_share).performClick();
        // A platform button is expected to report success by toast.
        tapInShareSheet(R.id.tv_qq_share);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
