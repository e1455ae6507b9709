/*
 * Drives the app from its launcher intent under Robolectric. The splash screen, once the main
 * looper has been advanced six seconds, has started the guide screen. The guide's three-page pager
 * keeps the enter button disabled until its last page. Entering, by the button or by swiping past
 * the last page, finishes the guide and starts the home screen. The first test also checks the
 * splash's application class, and that the stored ad image data points at the configured server.
 */
package org.pelrotor.learning;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.pelrotor.learning.activity.SpashWecomeActivity;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.activity.splash.SplashActivity;
import org.pelrotor.learning.data.Shared;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher fetches the ad from the configured server and leads through the guide. */
public class StartTest extends AppTest {

    @Test
    public void launcherFetchesTheAdThenTheGuideEntersHome() {
        Activity splash = start(launcherIntent());
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.getApplication() instanceof LTApplication);

        // Shared is built on the splash's context to read what the app stored. The ad counts as
        // fetched only once its image data starts with the server's base URL.
        Shared shared = new Shared(splash);
        waitUntil(() -> shared.getADImgData().startsWith(SERVER.baseUrl()));

        // Advances the main looper by six seconds of virtual time, so that delayed work the splash
        // posted can run before the next started activity is taken.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        SpashWecomeActivity guide = next(splash);
        ViewPager pager = guide.findViewById(R.id.vPager);
        View enter = guide.findViewById(R.id.enterBtn);
        // Three pages, indices 0 to 2: the button stays disabled on 0 and 1 and must be shown and
        // enabled only on index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertFalse(enter.isEnabled());

        pager.setCurrentItem(1);
        assertFalse(enter.isEnabled());
        pager.setCurrentItem(2);
        assertTrue(enter.isShown() && enter.isEnabled());
        enter.performClick();
        assertTrue(guide.isFinishing());
        assertTrue(next(guide) instanceof HomepageActivity);
    }

    /** On the guide's last page a further swipe enters home as the button does. */
    @Test
    public void swipingOnFromTheLastGuidePageEntersHome() {
        Activity splash = start(launcherIntent());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        SpashWecomeActivity guide = next(splash);
        ViewPager pager = guide.findViewById(R.id.vPager);
        // Jumps to the last page without animation, so the swipe below starts from index 2 at
        // once.
        pager.setCurrentItem(2, false);
        // Starts at 80% of the width and moves left in four 40-pixel steps 10 ms apart, then lifts
        // 160 pixels left of the start at 50 ms. On a 480-wide pager that runs from x=384 to
        // x=224, a leftward fling past page 2.
        float x = pager.getWidth() * 0.8f, y = pager.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x - step * 40, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x - 160, y, 0));
        shadowOf(getMainLooper()).idle();
        // There is no page 3, so the pager stays on 2, yet the guide must still finish and hand
        // over to home.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(guide.isFinishing());
        assertTrue(next(guide) instanceof HomepageActivity);
    }
}
