/*
 * Shows one membership card in a list row. setData fills the title, the student price and the
 * total price. setColor tints the buy text and the card background from a colour resource. A tap
 * on buyTv hands the current card to the registered callback, which is read at tap time, so it may
 * be set after the listener exists. setColor writes into the current data, so it expects setData
 * to have supplied a card.
 */
package org.pelrotor.learning.adapter.vipcard;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;
import org.pelrotor.learning.utils.ResourceUtil;

public class VipCardHolder extends BaseViewHolder<MembershipCard> {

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

    /**
     * Null until setCardCallback is called; buy taps are ignored while it is null.
     */
    private MembershipCardCallback cardCallback;


    protected VipCardHolder(ViewGroup parent) {
        super(parent, R.layout.item_vip_layout);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cardCallback) {
                    // data is whatever card the holder holds when tapped, so a recycled holder
                    // passes its newly bound card.
                    cardCallback.buyMembershipCard(data);
                }
            }
        });
    }

    /**
     * 设置Item 颜色
     *
     * @param color
     */
    public void setColor(int color) {
        // Stores the resource id itself on the card. color must therefore be a colour resource id,
        // not an ARGB value, which the two resource lookups below also require.
        data.setCardBgColor(color);
        buyTv.setTextColor(context.getResources().getColor(color));
        cardview.setCardBackgroundColor(ResourceUtil.getColor(context, color));
    }

    @Override
    public void setData(MembershipCard data) {
        super.setData(data);
        if (null != data) {
            title.setText(data.getTitle());
            studentTv.setText(context.getString(R.string.format_membership_card_student_price,
                    data.getStudentPrice()));
            vipPrise.setText(context.getString(R.string.format_total_price,
                    getMembershipCardTotalPrice(data)));
        }
    }

    public static float getMembershipCardTotalPrice(MembershipCard membershipCard) {
        // Uses the real price when the card has at least one activity and the list price
        // otherwise. For example, a card with one activity reports getRealPrice, while a null or
        // empty activity list reports getPrice.
        return membershipCard.getActivityList() != null && membershipCard.getActivityList().size() > 0 ? membershipCard.getRealPrice() : membershipCard.getPrice();
    }

    public void setCardCallback(MembershipCardCallback callback) {
        this.cardCallback = callback;
    }

    public interface MembershipCardCallback {
        public void buyMembershipCard(MembershipCard membershipCard);
    }
}
