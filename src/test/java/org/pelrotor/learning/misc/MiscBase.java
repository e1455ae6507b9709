package org.pelrotor.learning.misc;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.R;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of this package's tests: taps, texts of any view tree, popups and the server's seed. */
abstract class MiscBase extends AppTest {

    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Taps a view once the main looper has run: ButterKnife's click listeners ignore a tap until
     * the main looper has run after the previous one.
     */
    protected static void tap(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
    }

    /** Opens the settings from the personal centre tab of the homepage. */
    protected static <T extends Activity> T openSettings() {
        Activity home = start(PageJumpUtils.createHomepageIntent(RuntimeEnvironment.getApplication()));
        return openSettings(home);
    }

    protected static <T extends Activity> T openSettings(Activity home) {
        tap(home.findViewById(R.id.rb_mine));
        waitUntil(() -> home.findViewById(R.id.account_setting) != null);
        tap(home.findViewById(R.id.account_setting));
        return next(home);
    }

    protected static List<String> texts(PopupWindow popup) {
        return texts(popup.getContentView());
    }

    protected PopupWindow latestPopup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Waits for a popup other than the given one to show. */
    @SuppressWarnings("unchecked")
    protected <T extends PopupWindow> T nextPopup(PopupWindow previous) {
        waitUntil(() -> latestPopup() != null && latestPopup() != previous && latestPopup().isShowing());
        return (T) latestPopup();
    }

    /** An object of the stand-in server's seed, which its answers are made from (a test-side change). */
    protected static JsonObject seedObject(String key) throws Exception {
        Object ctx = field(SERVER, "ctx");
        Object seed = field(ctx, "seed");
        return ((JsonObject) field(seed, "root")).getAsJsonObject(key);
    }

    /** What the stand-in server keeps (Store: feedback, signups, photographs, uploads), read on the test side. */
    @SuppressWarnings("unchecked")
    protected static <T> T serverStore(String name) throws Exception {
        Object ctx = field(SERVER, "ctx");
        Object store = field(ctx, "store");
        return (T) field(store, name);
    }

    /** The last entry of a list the stand-in server keeps. */
    protected static JsonObject lastStored(String name) throws Exception {
        List<JsonObject> list = serverStore(name);
        return list.get(list.size() - 1);
    }

    protected static String str(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }
}
