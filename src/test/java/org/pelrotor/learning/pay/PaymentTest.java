/*
 * Robolectric tests of the pay screen for the first membership card and of the result screen it
 * leads to. payScreen logs in, buys the month card and opens the pay screen. wechatAnswers
 * delivers a WeChat result through the SDK channel to WXPayEntryActivity, which passes it on to
 * the pay screen. After a success answer the app queries the order and, while the order is unpaid,
 * asks again after a delay; nextQuery moves the main looper through one such delay, and markPaid
 * makes the next query find the order paid.
 */
package org.pelrotor.learning.pay;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.pay.PaymentActivity;
import org.pelrotor.learning.activity.pay.result.PaymentResultActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.fragment.pay.failed.PayFailedFragment;
import org.pelrotor.learning.fragment.pay.success.PaySuccessFragment;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.wxapi.WXPayEntryActivity;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay screen, result screen, the WeChat answer handed on to the pay screen. */
public class PaymentTest extends PayScreens {

    /** The pay screen as the membership page opens it for its first card (30.0). */
    private PaymentActivity payScreen() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        VIPCardActivity cards = open(PageJumpUtils.createMembershipPageIntent(RuntimeEnvironment.getApplication(), ""));
        RecyclerView list = cards.findViewById(R.id.vipcard_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Row 0 is the month card, whose price of 30.0 the class notes.
        row(list, 0).findViewById(R.id.buyTv).performClick();
        waitUntil(() -> started() != null);
        return openStarted();
    }

    private static String orderId(PaymentActivity pay) {
        // The id comes from the PayOrderRequest that the membership page put into the pay screen's
        // intent, so it matches the server's order.
        return pay.getIntent().<PayOrderRequest>getParcelableExtra("payOrderRequest").getOrderId();
    }

    /** Lets the order query answer "unpaid", then the 6 s pass until the app asks again. */
    private static void nextQuery() {
        // The wait ends once the nearest scheduled main-looper task is at least 5 s away. Only the
        // retry is then pending, because the reply to the last query has already been handled.
        waitUntil(() -> shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis() >= 5000);
        // Moving 6 s forward runs the retry, which sends the next query.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void alipayAnswersCancelledAndTheOrderStaysOnTheScreen() {
        PaymentActivity pay = payScreen();
        assertTrue(visibleTexts(pay).contains("月度会员"));
        pay.findViewById(R.id.tv_alipay).performClick();
        // After the cancel toast the pay screen stays open and starts nothing.
        waitUntil(() -> "支付已取消".equals(toast()));
        assertFalse(pay.isFinishing());
        assertNull(started());
    }

    @Test
    public void wechatIsNotInstalledSoNothingIsSent() {
        PaymentActivity pay = payScreen();
        pay.findViewById(R.id.tv_wxpay).performClick();
        // Without a WeChat client the app shows a toast and sends nothing, so the screen stays
        // open.
        waitUntil(() -> "您还没有安装微信客户端".equals(toast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatSuccessOnAnUnpaidOrderIsQueriedThreeMoreTimesThenFails() {
        PaymentActivity pay = payScreen();
        WXPayEntryActivity entry = wechatAnswers(0);
        // The entry activity finishes as soon as it has passed the result on.
        assertTrue(entry.isFinishing());
        // The first query has already been made; three more follow 6 s apart, the screen is still
        // open after two, and after the third the app gives up.
        nextQuery();
        nextQuery();
        assertFalse(pay.isFinishing());
        nextQuery();
        waitUntil(pay::isFinishing);
        assertEquals("支付异常，请稍后查看订单状态", toast());

        PaymentResultActivity result = openStarted();
        // The failed fragment fills ll_container, and its order-number line must name the same
        // order.
        assertTrue(result.getSupportFragmentManager().findFragmentById(R.id.ll_container) instanceof PayFailedFragment);
        assertTrue(visibleTexts(result).contains("订单号：" + orderId(pay)));
    }

    @Test
    public void wechatSuccessOnAPaidOrderShowsSuccess() throws Exception {
        PaymentActivity pay = payScreen();
        markPaid(orderId(pay));
        wechatAnswers(0);
        waitUntil(pay::isFinishing);
        PaymentResultActivity result = openStarted();
        assertTrue(result.getSupportFragmentManager().findFragmentById(R.id.ll_container) instanceof PaySuccessFragment);
        assertTrue(visibleTexts(result).contains("支付成功"));
    }

    @Test
    public void wechatFailureGoesStraightToTheFailedPageWhichDialsAndRefreshes() throws Exception {
        PaymentActivity pay = payScreen();
        wechatAnswers(-1);
        // A non-zero errCode skips querying, so the pay screen has already finished when
        // wechatAnswers returns.
        assertTrue(pay.isFinishing());
        PaymentResultActivity result = openStarted();
        assertTrue(visibleTexts(result).contains("支付失败"));

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "Dialer";
        // A ResolveInfo is registered for this dial intent so that the package manager reports an
        // app that handles it.
        shadowOf(result.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        TextView phone = result.findViewById(R.id.tv_phone_prompt);
        assertEquals("如有疑问请联系客服：400-000-0000", phone.getText().toString());
        Spanned text = (Spanned) phone.getText();
        // The phone text holds a ClickableSpan; clicking the first one starts the dial intent,
        // which is compared by its tel: data.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(phone);
        assertEquals(dial.getData(), started().getData());
        // Drains the dial intent so that later started() checks do not see it.
        forgetStartedScreens();

        // refreshed while still unpaid: queried again 6 s apart, then the failure toast
        result.findViewById(R.id.tv_refresh).performClick();
        // A refresh starts a new round of three queries 6 s apart, and afterwards the page still
        // shows the failure.
        nextQuery();
        nextQuery();
        nextQuery();
        waitUntil(() -> "支付异常，请稍后查看订单状态".equals(toast()));
        assertTrue(visibleTexts(result).contains("支付失败"));

        markPaid(orderId(pay));
        // With the order paid, one refresh is enough: the first query finds the order paid and the
        // fragment switches to success.
        result.findViewById(R.id.tv_refresh).performClick();
        waitUntil(() -> visibleTexts(result).contains("支付成功"));
        assertTrue(result.getSupportFragmentManager().findFragmentById(R.id.ll_container) instanceof PaySuccessFragment);
    }
}
