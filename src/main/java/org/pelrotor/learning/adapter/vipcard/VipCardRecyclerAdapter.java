/*
 * Lists membership cards and appends one extra row after them for the student and service actions.
 * getItemCount adds one position, getOtherItemViewType tags that position with END_VIEW_RULE_TYPE,
 * and onCreateOtherViewHolder builds a VipCardViewHolder for it with the bottom-row callback. Card
 * rows receive the card callback and a colour picked by position. Holders read the stored
 * callbacks only when created or bound, so setCardCallback should be called before rows appear.
 */
package org.pelrotor.learning.adapter.vipcard;

import android.content.Context;
import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;

public class VipCardRecyclerAdapter extends BaseRecyclerAdapter<VipCardHolder, MembershipCard> {

    /**
     * Negative view type for the extra bottom row, checked by both getOtherItemViewType and
     * onCreateOtherViewHolder.
     */
    private static final int END_VIEW_RULE_TYPE = -4;

    private VipCardHolder.MembershipCardCallback cardCallback;

    VipCardViewHolder.OnClickCallBack bottomViewCilicCallBack;

    public VipCardRecyclerAdapter(Context context) {
        super(context);
    }

    public VipCardRecyclerAdapter setCardCallback(VipCardHolder.MembershipCardCallback callback, VipCardViewHolder.OnClickCallBack bottomViewCilicCallBack) {
        this.cardCallback = callback;
        this.bottomViewCilicCallBack = bottomViewCilicCallBack;
        return this;
    }


    @Override
    protected VipCardHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new VipCardHolder(parent);
    }

    @Override
    protected void onSettingNormalViewHolder(VipCardHolder viewHolder, MembershipCard data, int position) {
        super.onSettingNormalViewHolder(viewHolder, data, position);
        viewHolder.setCardCallback(cardCallback);
        // Cycles through the four colours by adapter position. Position 5 gives 5 % 4 = 1, the
        // second entry, so colours repeat every four cards.
        viewHolder.setColor(color[viewHolder.getAdapterPosition() % color.length]);
    }

    /**
     * 增加一个 用于显示 VipCardViewHolder
     *
     * @return 数据长度 +1
     */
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
        // With three cards the extra row sits at position 3, right after the last card. With an
        // empty list, position 1 is the one compared instead.
        if (position == (dataListIsEmpty() ? 1 : getDataList().size())) {
            return END_VIEW_RULE_TYPE;
        }
        return super.getOtherItemViewType(position);
    }

    int[] color = {
            R.color.color_green, R.color.color_org, R.color.color_bule, R.color.color_red
    };

    @Override
    protected BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        if (viewType == END_VIEW_RULE_TYPE) {
            // The bottom-row callback is captured here at creation, so a later setCardCallback
            // does not reach a holder that already exists.
            return new VipCardViewHolder(parent, bottomViewCilicCallBack);
        }
        return super.onCreateOtherViewHolder(parent, viewType);
    }


}
