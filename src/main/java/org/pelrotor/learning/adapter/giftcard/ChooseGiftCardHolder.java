/*
 * One gift card row in item_vip_layout. setData shows the title and the formatted price. setColor
 * tints the buy button and the card background and records the colour on the GiftCard. A click on
 * buyTv reports the current card to the GiftCardItemCallbck set by the adapter. studentTv is
 * hidden as soon as the UI is built.
 */
package org.pelrotor.learning.adapter.giftcard;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.card.gift.GiftCard;

/**
 * desc: 礼品卡的viewHolder
 */
public class ChooseGiftCardHolder extends BaseViewHolder<GiftCard> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipPrise)
    TextView vipPrise;
    @BindView(R.id.studentTv)
    TextView studentTv;
    @BindView(R.id.buyTv)
    TextView buyTv;
    @BindView(R.id.cardview)
    CardView cardview;

    ChooseGiftCardHolder.GiftCardItemCallbck callBackOnclik;

    public ChooseGiftCardHolder(ViewGroup parent) {
        super(parent, R.layout.item_vip_layout);
    }

    /**
     * color is a colour resource id, resolved through the context's resources, and the id itself
     * is stored on the card. data must already be set, because it is dereferenced first.
     */
    public void setColor(int color) {
        data.setCardBgColor(color);
        buyTv.setTextColor(context.getResources().getColor(color));
        cardview.setCardBackgroundColor(context.getResources().getColor(color));
    }

    @Override
    protected void initUI() {
        super.initUI();
        studentTv.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback and data are both read at click time, so the card reported is the
                // one bound when the button is pressed.
                if (callBackOnclik != null) {
                    callBackOnclik.onBuyOnClink(data);
                }
            }
        });
    }

    @Override
    public void setData(GiftCard data) {
        super.setData(data);
        // A null card leaves the previous title and price on screen.
        if (data != null) {
            title.setText(data.getTitle());
            vipPrise.setText(context.getString(R.string.format_total_price, data.getPrice()));
        }
    }

    public void setCallback(GiftCardItemCallbck callBackOnclik) {
        this.callBackOnclik = callBackOnclik;
    }

    public interface GiftCardItemCallbck {
        /**
         * 点击购买按钮的回调
         *
         * @param attachData 当前条目的礼品卡
         */
        void onBuyOnClink(GiftCard attachData);

    }
}
