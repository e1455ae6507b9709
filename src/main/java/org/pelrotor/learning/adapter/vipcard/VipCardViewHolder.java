/*
 * Bottom row of the membership card list, inflated from item_vipcard_layout, that passes taps on
 * to an OnClickCallBack. The student entry and the service text each call their own callback
 * method. buyMembershipCard relays a card purchase. Because it also implements the card holder's
 * callback interface, it can serve as the buy handler for card rows.
 */
package org.pelrotor.learning.adapter.vipcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;

public class VipCardViewHolder extends BaseViewHolder<List<MembershipCard>> implements VipCardHolder.MembershipCardCallback {

    @BindView(R.id.enterStudent)
    TextView enterStudent;
    @BindView(R.id.vipServiceTv)
    TextView vipServiceTv;

    OnClickCallBack callback;

    private Shared shared;

    @Override
    protected void initEvent() {
        super.initEvent();
        enterStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the callback field at tap time, so it sees the value assigned
                // in the constructor. These taps need that callback to be non-null.
                callback.toStudentAuthenticationActivity();
            }
        });

        vipServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toWebView();
            }
        });
    }

    public VipCardViewHolder(ViewGroup parent, OnClickCallBack callback) {
        super(parent, R.layout.item_vipcard_layout);
        // Assigned only after the base constructor returns, so anything the base runs during
        // construction still sees callback as null.
        this.callback = callback;
        this.shared = new Shared(context);
    }

    long time;

    @Override
    public void buyMembershipCard(MembershipCard membershipCard) {
        // The null check turns the relay into a no-op when no callback was supplied.
        if (null != callback) {
            callback.buyMembershipCard(membershipCard);
        }
    }

    public interface OnClickCallBack {
        void buyMembershipCard(MembershipCard membershipCard);

        void toStudentAuthenticationActivity();

        void toWebView();
    }
}
