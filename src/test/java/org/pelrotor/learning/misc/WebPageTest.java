/*
 * Robolectric tests of the app's two web-page screens, driven through inherited MiscBase helpers
 * such as tap, next, start and waitUntil, plus the private readers at the end. The first test
 * reaches CommonWebViewActivity three ways (from settings, from the membership list and through
 * jumpToWebPage) and checks the loaded URL, the title text and whether the share sheet works. The
 * second test calls ActWebViewActivity's WebViewClient and JavaScript bridge directly to check
 * link routing, share data and reloading. Results are read from Robolectric shadows (last loaded
 * URL, next started intent, latest toast, clipboard) rather than from rendered pages.
 */
package org.pelrotor.learning.misc;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.ActWebViewActivity;
import org.pelrotor.learning.activity.CommonWebViewActivity;
import org.pelrotor.learning.activity.course.homepage.CourseHomePageActivity;
import org.pelrotor.learning.activity.funnyArt.detail.FunnyArtDetailsActivity;
import org.pelrotor.learning.activity.live.detail.LiveDetailActivity;
import org.pelrotor.learning.activity.newsDetails.NewsDetailsActivity;
import org.pelrotor.learning.activity.releaseworks.ReleaseWorksActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.shownToastCount;

/** The common web page (about, VIP protocol, banner web with sharing) and the activity web page. */
public class WebPageTest extends MiscBase {

    @Test
    public void webPagesShowTheirUrlAndTitleAndShareOnlyWhenAllowed() {
        // The about page is reached by tapping through the settings screen rather than being
        // started directly, so the intent that settings builds is what gets checked.
        Activity settings = openSettings();
        tap(settings.findViewById(R.id.aboutRel));
        CommonWebViewActivity about = next(settings);
        assertEquals("https://www.app.example/mobile/about.html", loaded(about));
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));
        // GONE is asserted, not just hidden, so a layout that only makes the icon invisible fails
        // here.
        assertEquals(View.GONE, about.findViewById(R.id.iv_share).getVisibility());
        // Back is sent straight to onKeyDown, and isFinishing shows that the key closed the
        // screen.
        about.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(about.isFinishing());

        VIPCardActivity vip = start(PageJumpUtils.createMembershipPageIntent(app, ""));
        RecyclerView cards = vip.findViewById(R.id.vipcard_recyclerview);
        // The protocol link sits in the last row of the card list, so the test waits for more than
        // one card before it scrolls to the end.
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1);
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        // Rows bind after scrolling, and findViewById returns null until the last row is laid out.
        waitUntil(() -> vip.findViewById(R.id.vipServiceTv) != null);
        tap(vip.findViewById(R.id.vipServiceTv));
        CommonWebViewActivity protocol = next(vip);
        assertEquals("https://m.vendor.example/vipprotocol_no.html", loaded(protocol));
        assertTrue(texts(protocol.getWindow().getDecorView()).contains("VIP会员服务协议"));

        // The banner "web" action (seed b4) opens its page with sharing on.
        Activity home = start(PageJumpUtils.createHomepageIntent(app));
        // The URL is built from SERVER's base URL, so the expected loaded URL is known exactly.
        String campaign = SERVER.baseUrl() + "pages/campaign.html";
        // Unlike the about page, this call has to turn sharing on, and the share tap below proves
        // that it does.
        PageJumpUtils.jumpToWebPage(home, campaign, "开学季活动", "开学季活动详情", -1);
        CommonWebViewActivity page = next(home);
        assertEquals(campaign, loaded(page));
        tap(page.findViewById(R.id.iv_share));
        PopupWindow sheet = latestPopup();
        assertTrue(sheet.isShowing());
        // Copy link puts the page URL itself on the clipboard, with nothing added.
        tap(sheet.getContentView().findViewById(R.id.tv_copy_link_share));
        assertEquals(campaign, clipboard());
        assertEquals("链接已复制到剪贴板", getTextOfLatestToast());
        // The sheet is opened again because copying closed it, and the earlier sheet reference is
        // used again for the next tap.
        tap(page.findViewById(R.id.iv_share));
        tap(sheet.getContentView().findViewById(R.id.tv_wechat_share));
        // The share result arrives asynchronously, so the toast is polled; after that the sheet
        // must be closed.
        waitUntil(() -> "分享成功".equals(getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void activityPageOpensAppLinksNativelyAndSharesWhatThePageNames() throws Exception {
        // The user is logged in so that the screen appends the customer id to the URL, as checked
        // at the assertion below.
        logInAsDemo();
        String url = SERVER.baseUrl() + "pages/activity.html";
        ActWebViewActivity page = start(PageJumpUtils.createToActivityWebPageIntent(app, url, "摄影作品征集", "招生吧"));
        WebView web = page.findViewById(R.id.webview);
        // The screen adds ?customerId= and the stored id to the URL it was given; for example, id
        // 42 gives a load of …/activity.html?customerId=42.
        assertEquals(url + "?customerId=" + new Shared(app).getId(), loaded(page));

        // The client is taken from the WebView shadow and called directly, so routing is tested
        // without any real navigation.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // True means the WebView does not load the lart link itself. Each nextStarted call removes
        // the intent it returns, so every check sees only the intent of its own route.
        assertTrue(client.shouldOverrideUrlLoading(web, "lart://photography"));
        assertEquals(ReleaseWorksActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // The resourceId query value becomes an intent extra whose key depends on the route, for
        // example courseId here and liveId for live.
        client.shouldOverrideUrlLoading(web, "lart://course?resourceId=1001");
        assertEquals("1001", nextStarted(page).getStringExtra("courseId"));
        client.shouldOverrideUrlLoading(web, "lart://live?resourceId=2009");
        Intent live = nextStarted(page);
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("2009", live.getStringExtra("liveId"));
        client.shouldOverrideUrlLoading(web, "lart://news?resourceId=5001");
        assertEquals(NewsDetailsActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        client.shouldOverrideUrlLoading(web, "lart://funny?resourceId=6001");
        assertEquals(FunnyArtDetailsActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        client.shouldOverrideUrlLoading(web, "lart://courseTag?resourceId=1002");
        assertEquals(CourseHomePageActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        client.shouldOverrideUrlLoading(web, "lart://membership");
        assertEquals(VIPCardActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // An unknown route starts nothing; its return value is not checked.
        client.shouldOverrideUrlLoading(web, "lart://lottery?resourceId=1");
        assertNull(shadowOf(page).getNextStartedActivity());
        String rules = SERVER.baseUrl() + "pages/about.html";
        // An ordinary page link is also claimed, but it is loaded into the same WebView instead of
        // starting a screen.
        assertTrue(client.shouldOverrideUrlLoading(web, rules));
        assertEquals(rules, loaded(page));
        assertNull(shadowOf(page).getNextStartedActivity());

        // Before the page has handed its share data nothing is shared.
        int toasts = shownToastCount();
        // No share data has arrived yet, so a share tap must show no toast. The count is compared
        // because the latest toast text may be left over from earlier steps.
        tap(page.findViewById(R.id.iv_share));
        tap(latestPopup().getContentView().findViewById(R.id.tv_wechat_share));
        // The main looper is drained so that any posted toast would already be counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(toasts, shownToastCount());

        // After each load the page's share fields (hidden inputs) go to the bridge.
        client.onPageFinished(web, url);
        // onPageFinished loads a javascript: URL that calls actWebViewJs.getShareValue.
        // Robolectric's WebView runs no script, so the test calls the bridge itself with values
        // read from the page source.
        assertTrue(loaded(page).startsWith("javascript:") && loaded(page).contains("actWebViewJs.getShareValue"));
        // The source is fetched from SERVER so that the values match what the page would hand
        // over.
        String html = fetch(url);
        ActWebViewActivity.ActWebViewJavascriptInterface bridge = (ActWebViewActivity.ActWebViewJavascriptInterface)
                shadowOf(web).getJavascriptInterface("actWebViewJs");
        // The arguments are in the order url, title, info, icon.
        bridge.getShareValue(value(html, "shareUrl"), value(html, "shareTitle"), value(html, "shareInfo"), value(html, "shareIcon"));
        tap(page.findViewById(R.id.iv_share));
        tap(latestPopup().getContentView().findViewById(R.id.tv_copy_link_share));
        // The page's shareUrl input holds the bare page URL, without the customerId parameter.
        assertEquals(url, clipboard());
        tap(page.findViewById(R.id.iv_share));
        tap(latestPopup().getContentView().findViewById(R.id.tv_qq_share));
        waitUntil(() -> "分享成功".equals(getTextOfLatestToast()));

        // A published work asks the page to reload, again with the customer id.
        RxBusUtils.postRefreshActivityWebPage();
        // The bus delivers the refresh asynchronously, so the reload is awaited; only the suffix
        // is compared because the reload carries the customer id again.
        waitUntil(() -> loaded(page).endsWith("?customerId=" + new Shared(app).getId()));
    }

    /**
     * The shadow records every loadUrl, javascript: URLs included, so this returns the most recent
     * load of any kind.
     */
    private static String loaded(Activity page) {
        WebView web = page.findViewById(R.id.webview);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * The main looper is idled first so that intents started by posted work are recorded.
     * getNextStartedActivity removes what it returns, or gives null when nothing is left.
     */
    private static Intent nextStarted(Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * This reads the first item of the primary clip; if nothing was copied, the call chain throws
     * and the test fails.
     */
    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String fetch(String url) throws Exception {
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // UTF-8 body as one token. Try-with-resources closes both the stream and the Scanner.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** The value of the page element with that id, as document.getElementById(id).value reads it. */
    private static String value(String html, String id) {
        // The attributes must appear as id then value, in double quotes, with exactly one space
        // between them.
        Matcher m = Pattern.compile("id=\"" + id + "\" value=\"([^\"]*)\"").matcher(html);
        // A missing input fails the test with the id as the message instead of returning null.
        assertTrue(id, m.find());
        // Only four entities are decoded. &amp; is handled last so that, for example, &amp;lt;
        // becomes &lt; and not <.
        return m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
