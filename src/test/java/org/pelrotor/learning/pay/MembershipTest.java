/*
 * Robolectric tests of the membership-card list: how prices show, buying while logged in, a
 * student price the server refuses, and what the page does while logged out. openCards opens the
 * list and waits for its four cards. Each test then reaches a card through PayScreens.row, which
 * scrolls the card into view before its views are read.
 */
package org.pelrotor.learning.pay;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.CommonWebViewActivity;
import org.pelrotor.learning.activity.login.LoginActivity;
import org.pelrotor.learning.activity.pay.PaymentActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The membership cards, the price rule, and an order that leads to the pay screen. */
public class MembershipTest extends PayScreens {

    private VIPCardActivity openCards() {
        // The second argument is empty, as in the other tests that open this page.
        VIPCardActivity cards = open(PageJumpUtils.createMembershipPageIntent(RuntimeEnvironment.getApplication(), ""));
        RecyclerView list = cards.findViewById(R.id.vipcard_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        return cards;
    }

    private static RecyclerView list(Activity cards) {
        return cards.findViewById(R.id.vipcard_recyclerview);
    }

    @Test
    public void cardsShowListOrActivityPriceAndBuyingOpensThePayScreen() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        VIPCardActivity cards = openCards();
        List<String> texts = visibleTexts(cards);
        // The third visible text is the expiry line, so this check depends on visibleTexts
        // following the screen's order.
        assertTrue(texts.toString(), texts.get(2).startsWith("会员到期时间："));
        assertTrue(texts.containsAll(java.util.Arrays.asList("月度会员", "¥30.0", "学生价：¥18.0", "季度会员", "¥78.0")));

        View year = row(list(cards), 2);
        // The year card shows ¥198.0, and the pay screen must ask for the same amount, so the
        // price carries through to the order.
        assertEquals("¥198.0", ((android.widget.TextView) year.findViewById(R.id.vipPrise)).getText().toString());
        year.findViewById(R.id.buyTv).performClick();
        waitUntil(() -> started() != null);
        PaymentActivity pay = openStarted();
        List<String> payTexts = visibleTexts(pay);
        assertTrue(payTexts.toString(), payTexts.contains("年度会员"));
        assertTrue(payTexts.contains("应付金额：¥198.0"));
        // The order number must be exactly twenty digits.
        assertTrue(payTexts.stream().anyMatch(t -> t.matches("订单号：\\d{20}")));
    }

    @Test
    public void aStudentPriceTheServerDoesNotGrantIsRefused() {
        logIn("13900000013", DEMO_PASSWORD);
        VIPCardActivity cards = openCards();
        // This account's status line is hidden, as it is when logged out below.
        assertEquals(View.GONE, cards.findViewById(R.id.vipStatu).getVisibility());

        // The app believes the user a student; the server knows no student authentication.
        new Shared(cards).putdStudent("1");
        // Because of the flag set above, the buy button sends the student price; the server's
        // refusal keeps the user on the list.
        row(list(cards), 0).findViewById(R.id.buyTv).performClick();
        waitUntil(() -> "价格与会员卡不符".equals(toast()));
        assertNull(started());
        assertFalse(cards.isFinishing());
    }

    @Test
    public void loggedOutTheLinksWorkAndBuyingAsksForALogIn() {
        VIPCardActivity cards = openCards();
        assertEquals(View.GONE, cards.findViewById(R.id.vipStatu).getVisibility());
        // The protocol link and the student link are in the last row, index 3.
        View end = row(list(cards), 3);
        end.findViewById(R.id.vipServiceTv).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), started().getComponent().getClassName());
        // Only the string form of the extras is checked, and only for the protocol page's file
        // name.
        assertTrue(started().getExtras().toString(), started().getExtras().toString().contains("vipprotocol_no.html"));
        // Drains the started intents so that started() next sees only the student link's intent.
        forgetStartedScreens();
        end.findViewById(R.id.enterStudent).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        forgetStartedScreens();

        row(list(cards), 0).findViewById(R.id.buyTv).performClick();
        // The login screen comes only after the server's reply, hence the wait; the expired-login
        // toast comes with it.
        waitUntil(() -> started() != null);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", toast());
    }
}
