/*
 * Robolectric tests of the redeem-code screen: the app's own checks (blank input, bad format), the
 * server's refusals (unknown, expired, already used) and the paged history list. Each test logs in
 * as a different account, so one test's redemptions stay out of another's history. The private
 * helpers open the screen and wait for its list, fill in and submit a code, and read the text of
 * one history row.
 */
package org.pelrotor.learning.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.exchangevipcard.ExchangeActivity;
import org.pelrotor.learning.activity.exchangevipcardsuccess.ExchangeSuccessActivity;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Redeem a code, and the redemption history. */
public class ExchangeTest extends PayScreens {

    /** The redeem page as the personal page (no code) or a gift link (its code) opens it. */
    private ExchangeActivity redeemPage(String giftCode) {
        // Null opens the screen with an empty input; a non-null code is prefilled into the input,
        // as the second test shows.
        ExchangeActivity page = open(PageJumpUtils.createExchangeGiftCodePageIntent(RuntimeEnvironment.getApplication(), giftCode));
        // The wait needs both a list item and some visible text, so an empty history with its
        // placeholder counts as loaded.
        waitUntil(() -> list(page).getAdapter().getItemCount() > 0 && !visibleTexts(page).isEmpty());
        return page;
    }

    private static RecyclerView list(ExchangeActivity page) {
        return page.findViewById(R.id.rv_data_list);
    }

    private static void redeem(ExchangeActivity page, String code) {
        ((EditText) page.findViewById(R.id.exchangeCodeEt)).setText(code);
        page.findViewById(R.id.exchangeCommitTv).performClick();
    }

    private static String rowText(ExchangeActivity page, int position) {
        return ((TextView) row(list(page), position).findViewById(R.id.exchangehistoryTv)).getText().toString();
    }

    @Test
    public void aSeedCodeIsRedeemedAfterAnEmptyTryAndShowsInTheHistory() {
        logIn("13900000012", DEMO_PASSWORD);
        ExchangeActivity page = redeemPage(null);
        waitUntil(() -> visibleTexts(page).contains("暂无兑换记录"));

        // A code of only spaces counts as empty, and the refusal toast appears at once, so no wait
        // is needed.
        redeem(page, "   ");
        assertEquals("请输入兑换码！", toast());
        assertNull(started());

        // Surrounding spaces and lower case are accepted; the history row below shows the code
        // upper-cased.
        redeem(page, " ltdemo2024 ");
        waitUntil(() -> started() != null);
        ExchangeSuccessActivity success = openStarted();
        assertEquals("提示", visibleTexts(success).get(0));

        ExchangeActivity again = redeemPage(null);
        // One redemption gives a count of 2; the last test likewise treats its final row
        // separately from the records.
        waitUntil(() -> list(again).getAdapter().getItemCount() == 2);
        // The row must read: a dash, a year-month-day date, the upper-cased code, then the card
        // name.
        assertTrue(rowText(again, 0), rowText(again, 0).matches("-\\d{4}年\\d{2}月\\d{2}日使用LTDEMO2024兑换了7天会员体验卡"));

        // a code is redeemed once per account
        redeem(again, "LTDEMO2024");
        waitUntil(() -> "您已使用过该兑换码".equals(toast()));
        assertNull(started());
    }

    @Test
    public void badCodesAreRefusedByTheAppOrTheServer() {
        logIn("13900000011", DEMO_PASSWORD);
        // The code from the intent fills the input, and the app refuses it at once, before
        // anything is sent.
        ExchangeActivity page = redeemPage("ab-12");
        assertEquals("ab-12", ((EditText) page.findViewById(R.id.exchangeCodeEt)).getText().toString());
        page.findViewById(R.id.exchangeCommitTv).performClick();
        assertEquals("兑换码格式不正确！", toast());

        // These codes pass the app's format check and are refused by the server, so their toasts
        // are awaited.
        redeem(page, "LTNOSUCH99");
        waitUntil(() -> "兑换码无效".equals(toast()));
        redeem(page, "LTOLD00001");
        waitUntil(() -> "兑换码已过期".equals(toast()));
        assertNull(started());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theHistoryLoadsFifteenAtATime() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ExchangeActivity page = redeemPage(null);
        // The first page holds 15 items; scrolling far past the end loads the next page, which
        // brings the count to 18.
        waitUntil(() -> list(page).getAdapter().getItemCount() == 15);
        list(page).scrollBy(0, 100000); // to the end of the list
        waitUntil(() -> list(page).getAdapter().getItemCount() == 18);
        assertTrue(rowText(page, 16).endsWith("使用LTOLD00100兑换了7天会员体验卡"));
        // Position 17 is only checked for being on screen, which means the scroll reached the end.
        View end = row(list(page), 17);
        assertTrue(end.isShown());
    }
}
