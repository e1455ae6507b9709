/*
 * Checks where each of the 14 home banners leads when tapped. banners returns the pager once the
 * feed has its 9 items. tapBanner turns to a page and taps the child laid out at the pager's
 * scroll offset. Each of positions 0 to 13 has its own action, and the tests check the started
 * activity and its extras. They also check the request code of pages started for a result, and the
 * login page a guest gets for needLogin banners. The second test repeats the gated banners for a
 * logged-in user.
 */
package org.pelrotor.learning.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.ActWebViewActivity;
import org.pelrotor.learning.activity.CommonWebViewActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.invitation.InvitationPageActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.mentor.homepage.MentorHomePageActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.activity.summer.SummerActivity;
import org.pelrotor.learning.activity.summeractivity.SummerActivitys;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.bussnis.webview.WebViewPageParams;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tap on a home banner opens the page of its action, behind the needLogin gate. */
public class BannerTest extends HomeTestBase {

    /** The banner pager of the home feed, once the banners (stubs/server seed b1..b14) are in. */
    private static ViewPager banners(HomepageActivity home) {
        RecyclerView feed = page(home).getView().findViewById(R.id.rv_data_list);
        // The feed is ready at 9 adapter items. The banner is the first row, and its pager is the
        // first child of the convenientBanner view.
        waitUntil(() -> feed.getAdapter().getItemCount() == 9);
        ViewPager pager = (ViewPager) ((ViewGroup) row(feed, 0).findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(14, pager.getAdapter().getCount());
        return pager;
    }

    /** Taps the banner page at position, turned to as a user swipes to it. */
    private static void tapBanner(ViewPager pager, int position) {
        // Switching without smooth scrolling, then measuring and laying out again at the same
        // size, places the pages at once. The page in view is the child whose left edge equals
        // scrollX; if none matches, an AssertionError is thrown.
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                tap(pager.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    @Test
    public void eachActionOpensItsPageAndLoginGuardsTheGatedOnes() {
        HomepageActivity home = homepage();
        ShadowActivity shadow = shadowOf(home);
        ViewPager pager = banners(home);
        // The banner turns by itself every 3 s.
        assertEquals(0, pager.getCurrentItem());
        // Idling the main looper 3.1 s covers one 3 s turn, moving the pager from 0 to 1. Later
        // setCurrentItem calls choose pages directly.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100));
        assertEquals(1, pager.getCurrentItem());

        tapBanner(pager, 0);
        assertEquals("1001", started(home, CourseHomePageActivity.class, "courseId"));
        tapBanner(pager, 1);
        assertEquals("2009", started(home, LiveDetailActivity.class, "liveId"));
        tapBanner(pager, 2);
        assertEquals("5001", started(home, NewsDetailsActivity.class, "newsId"));
        tapBanner(pager, 3);
        // Peeking leaves the intent queued for started() to take, so the web parameters are read
        // from the peeked copy.
        Intent web = shadow.peekNextStartedActivity();
        started(home, CommonWebViewActivity.class, null);
        WebViewPageParams params = web.getParcelableExtra("webPageParams");
        assertEquals(SERVER.baseUrl() + "pages/campaign.html", params.getUrl());
        assertEquals("开学季活动", params.getTitle());
        assertEquals("开学季活动详情", params.getDescription());
        tapBanner(pager, 4);
        assertEquals("301", started(home, MentorHomePageActivity.class, "mentorId"));
        tapBanner(pager, 5);
        assertEquals("6001", started(home, FunnyArtDetailsActivity.class, "funnyArtId"));
        tapBanner(pager, 7);
        // Position 7 starts the membership cards for a result with request code 1.
        assertEquals(1, shadow.peekNextStartedActivityForResult().requestCode);
        started(home, VIPCardActivity.class, null);

        // activity and none open nothing; an action this version does not know asks for an update.
        tapBanner(pager, 11);
        tapBanner(pager, 12);
        // Positions 11 and 12 start nothing and show no toast, while 13 shows the update toast.
        assertNull(shadow.getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        tapBanner(pager, 13);
        assertNull(shadow.getNextStartedActivity());
        assertEquals("请更新版本体验新功能", ShadowToast.getTextOfLatestToast());

        // needLogin banners (invite, studentmem, activityWeb, summerplan) lead a guest to the login page.
        for (int position : new int[]{6, 8, 9, 10}) {
            // Each of positions 6, 8, 9 and 10 sends a guest to login, started for a result with
            // code 1 and page extra "1".
            tapBanner(pager, position);
            assertEquals(1, shadow.peekNextStartedActivityForResult().requestCode);
            assertEquals("1", started(home, LoginActivity.class, "page"));
        }
    }

    @Test
    public void aLoggedInUserPassesTheLoginGate() {
        logInAsDemo();
        HomepageActivity home = homepage();
        ShadowActivity shadow = shadowOf(home);
        ViewPager pager = banners(home);

        // Once logged in, the gated positions open their pages. Position 6 opens the invitation
        // page. Positions 8 and 10 open activity pages with ids 11 and 12, started for result code
        // 1. Position 9 opens a web page whose parameters keep needLogin true.
        tapBanner(pager, 6);
        started(home, InvitationPageActivity.class, null);
        tapBanner(pager, 8);
        assertEquals(1, shadow.peekNextStartedActivityForResult().requestCode);
        assertEquals("11", started(home, SummerActivity.class, "activityId"));
        tapBanner(pager, 9);
        Intent act = shadow.peekNextStartedActivity();
        started(home, ActWebViewActivity.class, null);
        WebViewPageParams params = act.getParcelableExtra("webPageParams");
        assertEquals(SERVER.baseUrl() + "pages/activity.html", params.getUrl());
        assertTrue(params.isNeedLogin());
        tapBanner(pager, 10);
        assertEquals(1, shadow.peekNextStartedActivityForResult().requestCode);
        assertEquals("12", started(home, SummerActivitys.class, "activityId"));
    }
}
