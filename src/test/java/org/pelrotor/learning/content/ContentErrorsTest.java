/*
 * Checks two failure paths of the content screens. Unknown item ids (5999 for news, 2999 for
 * lives) make the screens toast the server's message, show no content and decline to share. With
 * the active network info set to null, sending a comment and loading a list toast the
 * network-failure message instead of succeeding.
 */
package org.pelrotor.learning.content;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.comment.publish.PublishCommentActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the content screens do when the server refuses or the network is gone. */
public class ContentErrorsTest extends ContentScreens {

    @Test
    public void anItemTheServerDoesNotKnowShowsItsMessageAndNothingElse() {
        NewsDetailsActivity news = open(PageJumpUtils.createNewsDetailsPageIntent(app(), "5999"));
        waitUntil(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No web view is inflated for the failed news load, so the share sheet answers with a
        // request to wait for the details.
        assertNull(news.findViewById(R.id.wv_content));
        news.findViewById(R.id.fl_share).performClick();
        tapInShareSheet(R.id.tv_wechat_share);
        assertEquals("请等待资讯详情加载完成后再分享", ShadowToast.getTextOfLatestToast());

        LiveDetailActivity live = open(PageJumpUtils.createLiveDetailsPageIntent(app(), "2999"));
        waitUntil(() -> "直播不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The live's collect label stays at its plain default text, as no details arrived to
        // change it.
        assertEquals("收藏", ((TextView) live.findViewById(R.id.tv_collection_num)).getText().toString());
    }

    @Test
    public void withoutANetworkNothingIsAskedAndTheUserIsTold() {
        logInAsDemo();
        Activity home = caller();
        // Opens the publish screen for news 5002 while the network is still up, so only the send
        // meets its loss.
        PageJumpUtils.jumpToPublishNewsCommentPage(home, "5002", 1);
        PublishCommentActivity publish = open(shadowOf(home).getNextStartedActivityForResult().intent);

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the Robolectric ConnectivityManager shadow reports no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((TextView) publish.findViewById(R.id.infoEd)).setText("离线时写的评论");
        publish.findViewById(R.id.commitTv).performClick();
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // The send is refused without closing the screen, so the typed text is kept.
        assertFalse(publish.isFinishing());

        PageJumpUtils.jumpToFunnyArtListPage(home);
        FunnyArtListActivity list = openNext(home);
        // Runs posted work once; the list must stay empty and toast the same network message.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(rows(list, R.id.rv_funny_art_list).isEmpty());
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }
}
