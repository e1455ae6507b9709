/*
 * Robolectric tests of the app's outside entry points: the deep-link middle page, the push-message
 * broadcast receiver and the debug fragment's buttons. link builds LinkProperties the way the
 * deep-link SDK hands them over, starts LinkedPageMiddleActivity and returns what it started. push
 * broadcasts an intent carrying the push SDK's title, message and extra keys, then drains the main
 * looper so the receiver runs. notificationTitled and assertOpens then find a posted notification
 * by its title and fire its PendingIntent to check which page it opens. A bus subscription records
 * pushMessage events to show when they are published.
 */
package org.pelrotor.learning.misc;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.microquation.linkedme.android.util.LinkProperties;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.LinkedPageMiddleActivity;
import org.pelrotor.learning.activity.community.CommunityListActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.exchangevipcard.ExchangeActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.funnyArt.list.FunnyArtListActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.live.list.LiveListActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.message.MessageListActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.activity.releaseworks.ReleaseWorksActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.bussnis.action.BusEvent;
import org.pelrotor.learning.fragment.TestFragment;
import org.pelrotor.learning.utils.RxBus;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deep-link middle page, the push receiver, the debug fragment's buttons. */
public class SystemEntryTest extends MiscBase {

    /**
     * Each known path maps to one activity, with its id extra copied through under the same key.
     * Both lart paths open the homepage. An unknown path, or an intent with no properties, starts
     * nothing, and link asserts that the middle page finishes in each case.
     */
    @Test
    public void deepLinkOpensThePageItsPathNamesAndAlwaysFinishes() {
        assertEquals(HomepageActivity.class.getName(), link("openApp/lart", null, null).getComponent().getClassName());
        assertEquals(HomepageActivity.class.getName(), link("openApp/activitLart", null, null).getComponent().getClassName());
        Intent news = link("openApp/newsInfo", "newsId", "5001");
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("5001", news.getStringExtra("newsId"));
        Intent art = link("openApp/funnyArtInfo", "funnyArtId", "6001");
        assertEquals(FunnyArtDetailsActivity.class.getName(), art.getComponent().getClassName());
        assertEquals("6001", art.getStringExtra("funnyArtId"));
        Intent live = link("openApp/liveInfo", "liveId", "2009");
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("2009", live.getStringExtra("liveId"));
        Intent course = link("openApp/courseInfo", "courseId", "1001");
        assertEquals(CourseHomePageActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1001", course.getStringExtra("courseId"));
        // This path begins with openApp/lart yet opens ExchangeActivity rather than the homepage,
        // so the path is matched as a whole.
        Intent gift = link("openApp/lart/gift", "giftCode", "LTVIP30D01");
        assertEquals(ExchangeActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("LTVIP30D01", gift.getStringExtra("giftCode"));
        assertEquals(ReleaseWorksActivity.class.getName(), link("openApp/photographic", null, null).getComponent().getClassName());

        // An unknown path, or no link at all, opens nothing.
        assertNull(link("openApp/lottery", "id", "1"));
        Activity bare = start(new Intent(app, LinkedPageMiddleActivity.class));
        assertTrue(bare.isFinishing());
        assertNull(shadowOf(bare).getNextStartedActivity());
    }

    @Test
    public void customPushBecomesANotificationThatOpensItsResource() {
        // Collects every pushMessage event published while subscribed, so the test can count them
        // before and after login.
        List<BusEvent> pushEvents = new ArrayList<>();
        Subscription bus = RxBus.getDefault().toObservable(BusEvent.class)
                .filter(e -> "pushMessage".equals(e.getActionType())).subscribe(pushEvents::add);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        push("新课上线", "《素描基础》已更新", "{\"resourceType\":\"courseSection\",\"resourceId\":\"1001\"}");
        push("直播提醒", "名师直播即将开始", "{\"resourceType\":\"live\",\"resourceId\":\"2009\"}");
        // Extras that are not JSON produce no notification, so the count below stays at two.
        push("not json", "ignored", "resource=news");
        assertEquals(2, shadowOf(notifications).size());
        // Logged out, the valid pushes still post notifications but publish no pushMessage event.
        assertTrue(pushEvents.isEmpty());

        logInAsDemo();
        push("会员活动", "会员限时优惠", "{\"resourceType\":\"membership\",\"resourceId\":\"1\"}");
        // An empty JSON object, with no resourceType, still posts a notification; assertOpens
        // later shows that it leads to the message list.
        push("系统消息", "您有一条新消息", "{}");
        // Two notifications were posted before login and two after; both pushes after login also
        // published an event.
        assertEquals(4, shadowOf(notifications).size());
        assertEquals(2, pushEvents.size());
        bus.unsubscribe();

        assertOpens(notificationTitled("新课上线"), CourseHomePageActivity.class, "courseId", "1001");
        assertOpens(notificationTitled("直播提醒"), LiveDetailActivity.class, "liveId", "2009");
        assertOpens(notificationTitled("会员活动"), VIPCardActivity.class, "activityId", "1");
        assertOpens(notificationTitled("系统消息"), MessageListActivity.class, null, null);
        Notification news = notificationTitled("直播提醒");
        assertEquals("名师直播即将开始", news.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL is a bit in flags, so it is tested with a mask.
        assertTrue((news.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // A notification that JPush itself shows and the user opens is only logged.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "通知", "开课啦", "{\"resourceType\":\"news\"}");
        // Neither the count nor the started activities change, so an opened notification is only
        // logged.
        assertEquals(4, shadowOf(notifications).size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Hosts TestFragment in a bare FragmentActivity. commitNow attaches it synchronously, so
     * getView is available at once. Each button's start is read from the host's shadow.
     */
    @Test
    public void debugFragmentButtonsOpenTheThreeLists() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestFragment fragment = new TestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tap(fragment.getView().findViewById(R.id.btn_funny_art));
        assertEquals(FunnyArtListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(fragment.getView().findViewById(R.id.btn_community));
        assertEquals(CommunityListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(fragment.getView().findViewById(R.id.btn_live));
        assertEquals(LiveListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the middle page as the LinkedME SDK does; returns the page it started (or null). */
    private Intent link(String path, String key, String value) {
        // The path control parameter selects the page; a second parameter is added only when a key
        // is given.
        LinkProperties properties = new LinkProperties().addControlParameter("path", path);
        if (key != null) {
            properties.addControlParameter(key, value);
        }
        // The properties travel under the lmLinkProperties extra, which is where the middle page
        // reads them.
        Activity middle = start(new Intent(app, LinkedPageMiddleActivity.class).putExtra("lmLinkProperties", properties));
        assertTrue(middle.isFinishing());
        return shadowOf(middle).getNextStartedActivity();
    }

    private void push(String title, String message, String extras) {
        // Sends a custom message using the received-message action, which is the case that
        // produces a notification.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", title, message, extras);
    }

    /** Broadcasts what the JPush SDK hands the app for a message. */
    private void push(String action, String title, String message, String extras) {
        // setPackage limits the broadcast to this app's receivers.
        Intent intent = new Intent(action).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.TITLE", title)
                .putExtra("cn.jpush.android.MESSAGE", message)
                .putExtra("cn.jpush.android.EXTRA", extras);
        app.sendBroadcast(intent);
        // Drains the main looper so the receiver's work, and any notification it posts, completes
        // before returning.
        shadowOf(getMainLooper()).idle();
    }

    private Notification notificationTitled(String title) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Scans every posted notification; String.valueOf turns a missing title into the text
        // "null" instead of throwing. The test fails with AssertionError when no title matches.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    /** Taps the notification and checks the page it starts. */
    private void assertOpens(Notification notification, Class<?> page, String key, String value) {
        try {
            // Fires the intent as a tap on the notification would; a cancelled intent fails the
            // test.
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        // The start comes from outside an activity, where Android requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        if (key != null) {
            assertEquals(value, opened.getStringExtra(key));
        }
    }
}
