/*
 * Pairs the payment screen's view and presenter on top of the shared pay contract. The presenter
 * adds requestPayOrder, whose channel string is limited by the PayChannel annotation.
 */
package org.pelrotor.learning.activity.pay;

import android.app.Activity;

import org.pelrotor.learning.activity.pay.base.BasePayContract;
import org.pelrotor.learning.data.bussnis.pay.PayConstant;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;

public interface PaymentContract {

    interface View extends BasePayContract.View<Presenter> {

    }

    interface Presenter extends BasePayContract.Presenter {

        void requestPayOrder(Activity activity, PayOrderRequest payOrderRequest, @PayConstant.PayChannel String payChannel);
    }
}
