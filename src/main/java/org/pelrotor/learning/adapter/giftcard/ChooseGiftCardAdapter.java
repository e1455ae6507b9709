/*
 * Lists GiftCard items with ChooseGiftCardHolder and appends one extra row after them, shown by
 * ChooseGiftCardMoreViewHolder. getItemCount adds that row, getOtherItemViewType marks its
 * position with END_VIEW_RULE_TYPE, and onCreateOtherViewHolder builds its holder. Every card row
 * gets the shared buy callback and a colour taken from a fixed cycle.
 */
package org.pelrotor.learning.adapter.giftcard;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.card.gift.GiftCard;

/**
 * desc: 礼品卡列表的adapter
 */
public class ChooseGiftCardAdapter extends BaseRecyclerAdapter<ChooseGiftCardHolder, GiftCard> {
    private static final int END_VIEW_RULE_TYPE = -3;

    /**
     * Four colour resource ids, cycled by row position.
     */
    int[] color = new int[]{R.color.color_green, R.color.color_org, R.color.color_bule, R.color.color_red};
    ChooseGiftCardHolder.GiftCardItemCallbck callBackOnclik;


    public ChooseGiftCardAdapter(Context context, ChooseGiftCardHolder.GiftCardItemCallbck callBackOnclik) {
        super(context);
        this.callBackOnclik = callBackOnclik;
    }

    @Override
    protected ChooseGiftCardHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new ChooseGiftCardHolder(parent);
    }

    @Override
    protected void onSettingNormalViewHolder(ChooseGiftCardHolder viewHolder, GiftCard data, int position) {
        super.onSettingNormalViewHolder(viewHolder, data, position);
        // Null items get neither the callback nor a colour. The colour index follows the adapter
        // position: position 5 picks color[5 % 4], which is color[1], R.color.color_org.
        if (data != null) {
            viewHolder.setCallback(callBackOnclik);
            //这样每次保证有不同颜色，哪怕刷新重新加载也是如此
            viewHolder.setColor(color[viewHolder.getAdapterPosition() % color.length]);
        }
    }

    @Override
    public int getItemCount() {

        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected int getOtherItemViewType(int position) {

        // The extra row sits right after the cards. With 3 cards it is position 3 and gets
        // END_VIEW_RULE_TYPE. With an empty list, position 1 is compared instead of 0. Any other
        // position falls back to the base class.
        return position == (dataListIsEmpty() ? 1 : getDataList().size()) ? END_VIEW_RULE_TYPE : super.getOtherItemViewType(position);

    }

    @Override
    protected BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        return viewType == END_VIEW_RULE_TYPE ? new ChooseGiftCardMoreViewHolder(parent) : super.onCreateOtherViewHolder(parent, viewType);
    }
}
