/*
 * One test makes the connectivity check find no active network, then checks what each part does.
 * The shell must toast and store no init values, the feed must list only the failure placeholder,
 * and the course tab must toast once more and set no adapter on its list.
 */
package org.pelrotor.learning.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.main.homepage.HomepageActivity;
import org.pelrotor.learning.data.Shared;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network check that the shell, the home feed and the course tab make before asking the server. */
public class OfflineTest extends HomeTestBase {

    @Test
    public void withoutANetworkNothingIsAskedAndTheUserIsTold() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the manager reports no connection, which is the case the
        // app checks before each request.
        shadowOf(manager).setActiveNetworkInfo(null);

        HomepageActivity home = homepage();
        idle();
        assertTrue(ShadowToast.showedToast("网络连接失败，请检查网络设置"));
        // A phone number that is null or empty shows that no init answer was stored.
        assertTrue(new Shared(home).getTelPhone() == null || new Shared(home).getTelPhone().isEmpty());
        RecyclerView feed = page(home).getView().findViewById(R.id.rv_data_list);
        // Only the failure placeholder is listed (initUI and the first refresh each put it in).
        for (java.util.List<String> row : rows(feed)) {
            assertEquals(Arrays.asList("加载失败，下拉刷新重试"), row);
        }

        // Counting toasts before the tab tap makes it possible to check that exactly one new toast
        // came from the course tab.
        int toasts = ShadowToast.shownToastCount();
        tap(home.findViewById(R.id.rb_course));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // A null adapter shows that the course tab built no list.
        assertNull(((ListView) page(home).getView().findViewById(R.id.artLv)).getAdapter());
    }
}
