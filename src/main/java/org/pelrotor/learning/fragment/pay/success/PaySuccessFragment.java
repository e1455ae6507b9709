/*
 * Shows the payment-success layout and posts an RxBusUtils event for the kind of order that was
 * paid. newInstance stores the PayOrderRequest in the fragment arguments, and initData reads it
 * back from them.
 */
package org.pelrotor.learning.fragment.pay.success;

import android.os.Bundle;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class PaySuccessFragment extends LTBaseFragment {

    /**
     * Set in initData from the arguments, and stays null when the fragment has no arguments.
     */
    PayOrderRequest payOrderRequest;

    public static PaySuccessFragment newInstance(PayOrderRequest payOrderRequest) {
        Bundle args = new Bundle();
        // This key must match the one read in initData, or the request comes back null.
        args.putParcelable("payOrderRequest", payOrderRequest);
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_payment_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            payOrderRequest = getArguments().getParcelable("payOrderRequest");

            // Only "buyMembershipCard" and "buyGiftCard" post an event, and any other type does
            // nothing. A null type makes the string switch throw NullPointerException.
            switch (payOrderRequest.getProductOrderType()) {
                case "buyMembershipCard":
                    RxBusUtils.postBuyVipCardSuccessEvent();
                    break;

                case "buyGiftCard":
                    RxBusUtils.postGiftCardSuccessEvent();
                    break;
            }
        }

    }

}
