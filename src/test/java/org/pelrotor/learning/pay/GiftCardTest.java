/*
 * Robolectric tests of the gift-card screen and of the screen for giving a card away. The
 * gift-card screen is a ViewPager whose fragment 0 lists cards to buy and whose fragment 1 lists
 * the cards already bought. A purchase goes on to PaymentActivity and is completed with
 * PayScreens' markPaid and then wechatAnswers; that order matters because WeChat's answer makes
 * the app query the order, which must already be paid. giftPage opens the screen directly, and
 * mineTab switches to the bought tab and waits for its three cards.
 */
package org.pelrotor.learning.pay;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.giftCard.GiftCardActivity;
import org.pelrotor.learning.activity.largess.LargessActivity;
import org.pelrotor.learning.activity.pay.PaymentActivity;
import org.pelrotor.learning.activity.vipcard.VIPCardActivity;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choose and buy a gift card, the purchased cards, giving one. */
public class GiftCardTest extends PayScreens {

    /**
     * A plain intent with no extras is enough to open the screen.
     */
    private GiftCardActivity giftPage() {
        // as PageJumpUtils.jumpTogiftPage builds it (from the personal page)
        return open(new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class));
    }

    /** The purchased cards tab, loaded. */
    private RecyclerView mineTab(GiftCardActivity gifts) {
        ((ViewPager) gifts.findViewById(R.id.vp_mentor)).setCurrentItem(1);
        // Fragment index 1 is taken to be the bought tab, which relies on the fragment manager
        // listing the pager's fragments in tab order.
        View page = gifts.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = page.findViewById(R.id.rv_data_list);
        // Three cards is the count the state test reads as open, redeemed and expired.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void giftCardsFromTheMembershipPageAreListedAndBought() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        VIPCardActivity cards = open(PageJumpUtils.createMembershipPageIntent(RuntimeEnvironment.getApplication(), ""));
        // The gift entrance on the membership page starts the gift screen, and openStarted opens
        // the intent started last.
        cards.findViewById(R.id.iv_gift_entrance).performClick();
        GiftCardActivity gifts = openStarted();
        assertTrue(visibleTexts(gifts).toString(), visibleTexts(gifts).containsAll(Arrays.asList("礼品卡", "选择礼品卡", "我购买的")));

        View choose = gifts.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = choose.findViewById(R.id.rv_data_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("月度会员礼品卡", text(row(list, 0), R.id.title));
        assertEquals("¥78.0", text(row(list, 1), R.id.vipPrise));
        View year = row(list, 2);
        assertEquals("年度会员礼品卡", text(year, R.id.title));
        // Buying first creates a server order, so the start of the pay screen is awaited.
        year.findViewById(R.id.buyTv).performClick();
        waitUntil(() -> started() != null);
        PaymentActivity pay = openStarted();
        List<String> texts = visibleTexts(pay);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("年度会员礼品卡", "应付金额：¥258.0")));

        // paid (by the test) and answered by WeChat: the gift order is queried and found paid
        markPaid(pay.getIntent().<PayOrderRequest>getParcelableExtra("payOrderRequest").getOrderId());
        // markPaid must come first: a success answer on an unpaid order makes the app keep
        // querying, as PaymentTest shows.
        wechatAnswers(0);
        waitUntil(pay::isFinishing);
        assertTrue(visibleTexts(openStarted()).contains("支付成功"));
    }

    @Test
    public void purchasedCardsShowTheirStateAndWhoRedeemedThem() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // first shown without a network: the tab loads on its next showing
        GiftCardActivity gifts = giftPage();
        ConnectivityManager manager = (ConnectivityManager) gifts.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original NetworkInfo is saved so it can be restored; setting null makes
        // getActiveNetworkInfo report no connection.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        ((ViewPager) gifts.findViewById(R.id.vp_mentor)).setCurrentItem(1);
        shadowOf(manager).setActiveNetworkInfo(network);
        ((ViewPager) gifts.findViewById(R.id.vp_mentor)).setCurrentItem(0);
        // mineTab selects tab 1 again, which is its next showing, and waits for the three cards.
        RecyclerView mine = mineTab(gifts);
        View open = row(mine, 0), redeemed = row(mine, 1), expired = row(mine, 2);
        assertEquals("兑换码：GIFT7Q2M9X01", text(open, R.id.exchangeCodeTv));
        assertEquals("赠送", text(open, R.id.largessTv));
        assertEquals("30.00元", text(open, R.id.vipPrise));
        assertEquals("已兑换", text(redeemed, R.id.largessTv));
        assertEquals("已过期", text(expired, R.id.largessTv));
        // The disabled button is still clicked below; performClick calls the listener even when
        // the view is disabled, and the test expects a toast from it.
        assertFalse(expired.findViewById(R.id.largessTv).isEnabled());

        // Clicking a redeemed card opens a dialog naming who redeemed it, not the give screen.
        redeemed.findViewById(R.id.largessTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The name inside the quotes comes from the server's record of the redemption.
        assertEquals("“王同学”兑换了该礼品卡", ((TextView) dialog.findViewById(R.id.nameTv)).getText().toString());

        expired.findViewById(R.id.largessTv).performClick();
        assertEquals("已过期", toast());
        assertNull(started());
    }

    @Test
    public void givingACardSavesTheMessageThenCopiesOrSharesItsLink() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        RecyclerView mine = mineTab(giftPage());
        row(mine, 0).findViewById(R.id.largessTv).performClick();
        LargessActivity give = openStarted();
        assertTrue(visibleTexts(give).toString(), visibleTexts(give).containsAll(Arrays.asList("赠送礼品卡", "月度会员礼品卡", "30.00元", "兑换码：GIFT7Q2M9X01")));
        ClipboardManager clipboard = (ClipboardManager) give.getSystemService(Context.CLIPBOARD_SERVICE);
        EditText message = give.findViewById(R.id.giftcontentEd);

        // too long a message: the server refuses it and nothing is copied
        message.setText(new String(new char[201]).replace('\0', '好'));
        give.findViewById(R.id.tv_copy_link_share).performClick();
        waitUntil(() -> "赠言不能超过200字".equals(toast()));
        // A refused message leaves the clipboard empty.
        assertFalse(clipboard.hasPrimaryClip());

        // The padded message is accepted; how it is stored is not checked.
        message.setText("  生日快乐！  ");
        give.findViewById(R.id.tv_copy_link_share).performClick();
        waitUntil(() -> "复制成功".equals(toast()));
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must end in a giftRefId of lowercase hexadecimal digits.
        assertTrue(link, link.matches("https://m\\.sample-academy\\.example/gift\\.html\\?giftRefId=[0-9a-f]+"));

        give.findViewById(R.id.tv_wechat_share).performClick();
        // The share result arrives asynchronously, so the toast is polled.
        waitUntil(() -> "分享成功".equals(toast()));
    }
}
