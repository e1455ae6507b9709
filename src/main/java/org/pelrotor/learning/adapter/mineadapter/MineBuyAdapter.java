/*
 * Lists purchased gift cards, giving each normal row a MineBuyViewHolder and the empty-list row an
 * EmptyGiftCardViewHodler. For each row it hands the shared callback to the holder, then picks a
 * colour, a label and a state code from the card's status and passes them to setColorAndText.
 */
package org.pelrotor.learning.adapter.mineadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;

public class MineBuyAdapter extends BaseRecyclerAdapter<MineBuyViewHolder, PurchasedGiftCard> {
    MineBuyViewHolder.CallBackMineCard callBackMineCard;
    /**
     * Colour resources cycled by row position for cards that can still be given.
     */
    int[] color = {R.color.color_green, R.color.color_org, R.color.color_bule, R.color.color_red};

    public MineBuyAdapter(Context context, MineBuyViewHolder.CallBackMineCard callBackMineCard) {
        super(context);
        this.callBackMineCard = callBackMineCard;

    }

    @Override
    protected MineBuyViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new MineBuyViewHolder(parent);
    }

    @Override
    protected void onSettingNormalViewHolder(MineBuyViewHolder viewHolder, PurchasedGiftCard data, int position) {
        super.onSettingNormalViewHolder(viewHolder, data, position);
        viewHolder.setCallBack(callBackMineCard);
        if (data != null) {
            // Status "1" (redeemed) and "2" (expired) both get grey with state codes 1 and 2; any
            // other status, such as "0", falls through to the giftable branch.
            if (data.getStatus().equals("1")) {
                viewHolder.setColorAndText(R.color.color_gry, "已兑换", 1);
            } else if (data.getStatus().equals("2")) {
                viewHolder.setColorAndText(R.color.color_gry, "已过期", 2);
            } else {
                // With four colours, position 5 gives 5 % 4 = 1, so color_org is used; the label
                // means "give" and state code 0 shows the deadline.
                viewHolder.setColorAndText(color[position % color.length], "赠送", 0);
            }
        }
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return new EmptyGiftCardViewHodler(parent);
    }
}
