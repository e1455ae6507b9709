package org.pelrotor.learning.lists;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.AppTest;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the list screens' tests: new accounts on the stand-in server, whose collections,
 * studies and friends a test sets up itself, the personal centre that opens the screens, and the
 * rows the screens show. A tall screen lets a list show all its rows.
 */
@Config(qualifiers = "w360dp-h2400dp")
abstract class ListsBase extends AppTest {

    protected static final String PASSWORD = "abc12345";
    private static final Random RANDOM = new Random();

    /** Registers a new account through the server's API, as another phone would; returns the phone. */
    protected static String newAccount(String invitationCode) {
        try {
            while (true) {
                String phone = String.format("137%08d", RANDOM.nextInt(100000000));
                call("POST", "sendmsgNoOAuth", "phone", phone, "msgType", "3");
                JsonObject answer = call("POST", "registered", "phone", phone, "password", PASSWORD,
                        "code", codeSentTo(phone), "invitationCode", invitationCode);
                // 10002: the number is taken already; another one is drawn.
                if (answer.get("code").getAsInt() != 10002) {
                    assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
                    return phone;
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new account, logged in through the app's login page; returns its customer id. */
    protected static String logInAsNewAccount() {
        logIn(newAccount(null), PASSWORD);
        return new Shared(RuntimeEnvironment.getApplication()).getId();
    }

    /** One request to the stand-in server (parameters as name, value pairs; null values left out). */
    protected static JsonObject call(String method, String path, String... params) {
        StringBuilder query = new StringBuilder();
        try {
            for (int i = 0; i < params.length; i += 2) {
                if (params[i + 1] != null) {
                    query.append(query.length() == 0 ? "" : "&").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
            }
            boolean get = "GET".equals(method);
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + path
                    + (get ? "?" + query : "")).openConnection();
            c.setRequestMethod(method);
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The home page as the app opens it, on its personal centre tab. */
    protected static Activity personalCentre() {
        Activity home = start(PageJumpUtils.createHomepageIntent(RuntimeEnvironment.getApplication()));
        home.findViewById(R.id.rb_mine).performClick();
        waitUntil(() -> home.findViewById(R.id.tl_collection) != null);
        return home;
    }

    /** Taps the personal centre's entry with the given id and starts the screen it opens. */
    protected static <T extends Activity> T openEntry(Activity home, int entryId) {
        home.findViewById(entryId).performClick();
        return next(home);
    }

    protected static <T extends Activity> T openFromPersonalCentre(int entryId) {
        return openEntry(personalCentre(), entryId);
    }

    /** The title in the top bar of the app's screens. */
    protected static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_top_title)).getText().toString();
    }

    /** The list of a pager page (a fragment whose layout holds rv_data_list). */
    protected static RecyclerView pageList(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_data_list);
    }

    /** Lets the main looper run until the progress dialog of the last request has closed. */
    protected static void waitForAnswers() {
        shadowOf(getMainLooper()).idle();
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Pulls up at the end of the list, as a user asks for the next page. */
    protected static void loadMore(RecyclerView list) {
        ((SmartRefreshLayout) list.getParent()).autoLoadmore();
    }

    /** The first text of each row the list shows. */
    protected static List<String> rowTexts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i));
            if (!row.isEmpty()) {
                texts.add(row.get(0).trim());
            }
        }
        return texts;
    }

    /** Every text shown inside the view, in layout order. */
    protected static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        collectTexts(v, texts);
        return texts;
    }

    private static void collectTexts(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
