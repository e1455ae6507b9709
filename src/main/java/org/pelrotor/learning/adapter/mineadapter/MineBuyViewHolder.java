/*
 * Displays one purchased gift card: its title, its price followed by 元, its redeem deadline and
 * its code, plus a button whose look and click action depend on the card's status. MineBuyAdapter
 * calls setCallBack and setColorAndText for each row, setData fills the texts, and the click
 * listener installed in initUI reads the holder's current data when tapped.
 */
package org.pelrotor.learning.adapter.mineadapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.GiftCardDialog;

public class MineBuyViewHolder extends BaseViewHolder<PurchasedGiftCard> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipPrise)
    TextView vipPrise;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.largessTv)
    TextView largessTv;
    @BindView(R.id.exchangeCodeTv)
    TextView exchangeCodeTv;
    @BindView(R.id.cardview)
    CardView cardview;
    /**
     * Supplied by the adapter; invoked when the button is tapped on a card whose status is neither
     * "0" nor "1".
     */
    CallBackMineCard callBackMineCard;

    public MineBuyViewHolder(ViewGroup parent) {
        super(parent, R.layout.mine_buy_layout);

    }

    /**
     * Status 1 hides the deadline and greys the price; 0 shows the deadline with a white price;
     * any other value hides the deadline, greys the price and disables the button. In every case
     * the colour resource tints the button text and the card background and is stored on data.
     */
    public void setColorAndText(int color, String text, int Status) {
        if (data != null)
            data.setColor(color);
        if (Status == 1) {
            endTimeTv.setVisibility(View.GONE);
            largessTv.setEnabled(true);
            vipPrise.setTextColor(Color.parseColor("#787878"));
        } else if (Status == 0) {
            endTimeTv.setVisibility(View.VISIBLE);
            largessTv.setEnabled(true);
            vipPrise.setTextColor(Color.parseColor("#ffffff"));
        } else {
            endTimeTv.setVisibility(View.GONE);
            largessTv.setEnabled(false);
            vipPrise.setTextColor(Color.parseColor("#787878"));
        }
        largessTv.setText(text);
        largessTv.setTextColor(context.getResources().getColor(color));
        cardview.setCardBackgroundColor(context.getResources().getColor(color));
    }

    @Override
    protected void initUI() {
        super.initUI();
        largessTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // data is read at click time, so the card bound most recently decides: "0"
                        // opens the give page, and "1" shows who redeemed it and when.
                        if (data.getStatus().equals("0")) {
                            PageJumpUtils.jumpToLargessPage(context, data);
                        } else if (data.getStatus().equals("1")) {
                            GiftCardDialog dialog = new GiftCardDialog(context);
                            dialog.setTime(TimeUtils.getAddTime(data.getExchangeTime()))
                                    .setName("“" + data.getExchangeCustomerName() + "”兑换了该礼品卡").show();
                        } else {
                            callBackMineCard.overdue();
                        }
                    }
                }
        );
    }

    public void setCallBack(CallBackMineCard callBack) {
        this.callBackMineCard = callBack;
    }

    public interface CallBackMineCard {
        void overdue();
    }

    @Override
    public void setData(PurchasedGiftCard data) {
        super.setData(data);
        if (data != null) {
            title.setText(data.getTitle());
            endTimeTv.setText("·请于" + TimeUtils.toDateTimeLine(data.getEndTime()) + "前兑换");
            vipPrise.setText(TimeUtils.saveTwo(data.getPrice()) + "元");
            exchangeCodeTv.setText("兑换码：" + data.getId());
        }

    }
}
