/*
 * Covers the live list and the live details screen against the server's sample lives. Each live
 * has a stat string: the list must order "1" (playing) before "0" (not started) before "2"
 * (ended). Details show a cover for a live not started, the stream for a playing one and the
 * replay for an ended one, and playback needs login. The like, collect, publish and share flows
 * mirror the funny-art ones. The difference is that tv_love_num, tv_collection_num and tv_share
 * are clicked directly as controls.
 */
package org.pelrotor.learning.content;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.list.CommentListActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.live.list.LiveListActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.LiveVideo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live list, a live's details in each state with playback for logged-in users, liking, collecting, sharing. */
public class LiveTest extends ContentScreens {

    /**
     * Waits for the single more-comments view as the funny-art helper does. It then gives 100 ms
     * of looper time, so work the screen posts after loading runs before the test checks the
     * player.
     */
    private static LiveDetailActivity openLive(String id) {
        LiveDetailActivity live = open(PageJumpUtils.createLiveDetailsPageIntent(app(), id));
        waitUntil(() -> {
            layOutTall((RecyclerView) live.findViewById(R.id.rv_data_list));
            return all(root(live), R.id.tv_more_comment).size() == 1;
        });
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return live;
    }

    /**
     * Reads the plain started-activity queue first and falls back to the one for results, so login
     * started either way passes.
     */
    private static void assertGoesToLogin(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from).getNextStartedActivityForResult().intent;
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theListShowsPlayingThenComingThenEndedTenAtATime() {
        Activity home = caller();
        PageJumpUtils.jumpToLiveListPage(home);
        LiveListActivity list = openNext(home);
        // The first page must be exactly 10 rows; layOutTall then gives row 0 a holder whose texts
        // include its title and master name.
        waitUntil(() -> rows(list, R.id.rv_data_list).size() == 10);
        List<LiveDetails> rows = rows(list, R.id.rv_data_list);
        assertEquals("直播", text(list, R.id.tv_top_title));
        RecyclerView shown = list.findViewById(R.id.rv_data_list);
        layOutTall(shown);
        List<String> first = texts(shown.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first.toString(), first.contains(rows.get(0).getTitle()) && first.contains(rows.get(0).getMasterName()));

        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_load_more_view);
        assertTrue(loadToEnd(refresh, rows, 10) >= 3);
        // A stat's index in "102" is its rank. Stats 1,1,0,2 give indices 0,0,1,2, which never
        // decrease; a 2 before a 0 would give 2 then 1 and fail.
        String order = "102";
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(order.indexOf(rows.get(i - 1).getStat()) <= order.indexOf(rows.get(i).getStat()));
        }
        // The complete list must start with a playing live and end with an ended one.
        assertEquals("1", rows.get(0).getStat());
        assertEquals("2", rows.get(rows.size() - 1).getStat());

        tapRow((RecyclerView) list.findViewById(R.id.rv_data_list), 0);
        LiveDetailActivity details = openNext(list);
        // The tapped row's id reaches the details screen as the liveId extra.
        assertEquals(rows.get(0).getId(), details.getIntent().getStringExtra("liveId"));
    }

    @Test
    public void eachStateShowsItsCoverOrStreamAndPlaysOnlyForLoggedInUsers() {
        // not started: the cover only
        LiveDetailActivity coming = openLive("2001");
        // Live 2001 has not started, so its cover shows beside the title, the master's title and a
        // three-comment preview. It is closed before the next screen, so it no longer hears the
        // bus.
        assertEquals(View.VISIBLE, coming.findViewById(R.id.fengmianImg).getVisibility());
        assertTrue(visibleTexts(coming).contains("王明远：作品分享会现场"));
        assertTrue(visibleTexts(coming).contains("皇家艺术学院教授"));
        assertEquals(3, previewOf(coming).size());
        close(coming);

        // playing, logged out: nothing plays and the start button asks for login
        LiveDetailActivity playing = openLive("2009");
        LiveVideo video = playing.findViewById(R.id.video_player);
        // Playing live 2009 hides the cover, but a guest's player stays normal and its start
        // button leads to login.
        assertEquals(View.GONE, playing.findViewById(R.id.fengmianImg).getVisibility());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, video.getCurrentState());
        video.getStartButton().performClick();
        assertGoesToLogin(playing);

        // logging in reloads the open screen, which now starts the stream
        logInAsDemo();
        // The screen already open must react to the login itself and leave the normal state
        // without being reopened.
        waitUntil(() -> video.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_NORMAL);

        // logged in, a playing live plays its stream at once
        LiveDetailActivity other = openLive("2010");
        LiveVideo stream = other.findViewById(R.id.video_player);
        // Logged in, live 2010 plays its flv stream without a tap, checked by the player manager's
        // data source.
        waitUntil(() -> stream.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(GSYVideoManager.instance().getMediaPlayer().getDataSource().endsWith("static/video/live-2010.flv"));

        // ended: the replay
        LiveDetailActivity ended = openLive("2017");
        LiveVideo replay = ended.findViewById(R.id.video_player);
        // Ended live 2017 plays its replay mp4 instead of a stream.
        waitUntil(() -> replay.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(GSYVideoManager.instance().getMediaPlayer().getDataSource().endsWith("static/video/live-replay-2017.mp4"));

        layOutTall((RecyclerView) ended.findViewById(R.id.rv_data_list));
        ended.findViewById(R.id.tv_more_comment).performClick();
        CommentListActivity comments = openNext(ended);
        waitUntil(() -> !rows(comments, R.id.rv_data_list).isEmpty());
        // More comments from the ended live open that live's comments, checked by the first row's
        // live id.
        assertEquals("2017", ((LiveComment) rows(comments, R.id.rv_data_list).get(0)).getLiveId());
    }

    @Test
    public void concernCountsOnceCollectTogglesAndACommentTopsThePreview() {
        // For lives the count label itself is the like control, and a guest's tap leads to login.
        LiveDetailActivity guest = openLive("2012");
        guest.findViewById(R.id.tv_love_num).performClick();
        assertGoesToLogin(guest);

        logInAsDemo();
        LiveDetailActivity live = openLive("2012");
        String before = text(live, R.id.tv_love_num);
        // Parsed as for funny art: the number before the final character, which must rise by one.
        // The control then disables itself with a success toast.
        int count = Integer.parseInt(before.substring(0, before.length() - 1));
        live.findViewById(R.id.tv_love_num).performClick();
        waitUntil(() -> !live.findViewById(R.id.tv_love_num).isEnabled());
        assertEquals((count + 1) + "赞", text(live, R.id.tv_love_num));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // As in tapInShareSheet, the main thread runs once between two clicks, or the second click
        // may be dropped.
        shadowOf(getMainLooper()).idle();
        live.findViewById(R.id.tv_collection_num).performClick();
        waitUntil(() -> "已收藏".equals(text(live, R.id.tv_collection_num)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A reopened screen shows the collected state and the like still disabled; a second
        // collect click cancels it.
        LiveDetailActivity again = openLive("2012");
        assertEquals("已收藏", text(again, R.id.tv_collection_num));
        assertFalse(again.findViewById(R.id.tv_love_num).isEnabled());
        again.findViewById(R.id.tv_collection_num).performClick();
        waitUntil(() -> "收藏".equals(text(again, R.id.tv_collection_num)));
        assertEquals("收藏取消", ShadowToast.getTextOfLatestToast());

        shadowOf(getMainLooper()).idle();
        again.findViewById(R.id.tv_publish_comment).performClick();
        // After the result is delivered, the new comment must come first in this screen's preview.
        publish(again, "什么时候有回放？");
        waitUntil(() -> "什么时候有回放？".equals(previewOf(again).get(0).getContent()));
    }

    @Test
    public void sharingCopiesTheLiveLinkOrSharesToAPlatform() {
        LiveDetailActivity live = openLive("2013");
        live.findViewById(R.id.tv_share).performClick();
        // The copied link ends in the live's id.
        tapInShareSheet(R.id.tv_copy_link_share);
        ClipboardManager clipboard = (ClipboardManager) live.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.sample-academy.example/live/2013",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        live.findViewById(R.id.tv_share).performClick();
        // A platform button is expected to report success by toast.
        tapInShareSheet(R.id.tv_sina_weibo_share);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
