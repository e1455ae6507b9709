/*
 * Tests of the main shell. After start, the values from the init answer must be stored in Shared.
 * Tapping each bottom button must move the pager and check a button. Posting the choose-course
 * event over RxBus must switch to the course tab. A first back press must warn, and a second must
 * call System.exit(0), which a temporary SecurityManager turns into an exception so the test can
 * see it.
 */
package org.pelrotor.learning.home;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.fragment.course.CourseFragment;
import org.pelrotor.learning.fragment.discover.DisCoverFragment;
import org.pelrotor.learning.fragment.home.HomeFragment;
import org.pelrotor.learning.fragment.personal.PersonalCenterFragment;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The main shell, its init flags, its tabs, the course-tab event and the double-back exit. */
public class HomepageTest extends HomeTestBase {

    @Test
    public void initStoresTheFeatureFlagsAndTheTabsSwitchPages() {
        HomepageActivity home = homepage();
        Shared shared = new Shared(home);
        // The phone number is used as the sign that the init values have been stored; the other
        // flags are read only after it appears.
        waitUntil(() -> "400-000-0000".equals(shared.getTelPhone()));
        assertTrue(shared.isPay() && shared.isShowVip() && shared.isOpenWeixinLogin() && shared.isOpenWeiBoLogin());
        assertTrue(shared.isOpenRegistSendVip() && shared.isOpenInvitationSendVip() && shared.isInvitationInput());
        assertEquals("dean@school.example", shared.getServiceEmail());
        // The gift card image URL is the test server's base URL plus a relative path.
        assertEquals(SERVER.baseUrl() + "static/img/gift-banner-1.png", shared.getGiftCardimgUrl());

        ViewPager pager = home.findViewById(R.id.vp_home);
        assertTrue(page(home) instanceof HomeFragment);
        // rb_qaa (hidden in the layout) opens the discover page as rb_find does, which is then checked.
        int[][] tabs = {{R.id.rb_course, 1, R.id.rb_course}, {R.id.rb_qaa, 2, R.id.rb_find}, {R.id.rb_mine, 3, R.id.rb_mine},
                {R.id.rb_find, 2, R.id.rb_find}, {R.id.rb_home_page, 0, R.id.rb_home_page}};
        for (int[] tab : tabs) {
            tap(home.findViewById(tab[0]));
            assertEquals(tab[1], pager.getCurrentItem());
            assertTrue(((RadioButton) home.findViewById(tab[2])).isChecked());
        }
        // The index checks above do not show which fragment is on screen, so each tab's fragment
        // type is checked through page().
        tap(home.findViewById(R.id.rb_course));
        assertTrue(page(home) instanceof CourseFragment);
        tap(home.findViewById(R.id.rb_find));
        assertTrue(page(home) instanceof DisCoverFragment);
        tap(home.findViewById(R.id.rb_mine));
        assertTrue(page(home) instanceof PersonalCenterFragment);
    }

    @Test
    public void theChooseCourseEventSelectsTheCourseTab() {
        HomepageActivity home = homepage();
        tap(home.findViewById(R.id.rb_mine));
        RxBusUtils.postStartChooseCourseEvent();
        // Idling the main looper lets the posted event be delivered before the tab is checked.
        idle();
        assertTrue(page(home) instanceof CourseFragment);
        assertTrue(((RadioButton) home.findViewById(R.id.rb_course)).isChecked());
    }

    @Test
    public void backOnceWarnsAndBackTwiceWithinTwoSecondsExits() {
        HomepageActivity home = homepage();
        // A first back press is consumed, shows the warning toast and leaves the activity running.
        assertTrue(back(home));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        SecurityManager old = System.getSecurityManager();
        // checkPermission allows everything, and checkExit throws with the status, so System.exit
        // returns to the test as a SecurityException instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(home);
            // Reached only if the second press returns without calling exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so that later tests run with the previous security manager.
            System.setSecurityManager(old);
        }
        assertTrue(home.isFinishing());
        // Only one toast in total shows that the second press exits without warning again.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private static boolean back(HomepageActivity home) {
        return home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
