/*
 * Creates a payment order on the server and hands the result to a third-party pay flow.
 * requestPayOrder checks the network, opens a progress dialog, stamps the channel onto the request
 * and records a statistics event. It then branches first on the product order type and then on the
 * channel to one of four ApiService calls. Each call is enqueued asynchronously, and its success
 * callback passes the returned order data to the inherited requestWXPay or requestAliPay.
 */
package org.pelrotor.learning.activity.pay;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.pay.base.BasePayPresenter;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.pay.third.AliPayOrder;
import org.pelrotor.learning.data.bean.pay.third.WXPayOrder;
import org.pelrotor.learning.data.bussnis.pay.PayConstant;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.data.bussnis.pay.request.gift.GiftCardPayOrderRequest;
import org.pelrotor.learning.data.bussnis.pay.request.membership.MembershipCardPayOrderRequest;
import org.pelrotor.learning.utils.logic.UMengHelper;

import retrofit2.Response;

public class PaymentPresenter extends BasePayPresenter<PaymentContract.View> implements PaymentContract.Presenter {

    @Inject
    protected PaymentPresenter(PaymentContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestPayOrder(Activity activity, PayOrderRequest payOrderRequest, @PayConstant.PayChannel String payChannel) {
        // When isNetworkAvailable returns false, nothing below runs: no dialog, no channel change,
        // no statistics and no request.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_order_progress);
            // The channel is written onto the request object itself, so the shared payOrderRequest
            // instance keeps the last chosen channel.
            payOrderRequest.setPayChannel(payChannel);
            UMengHelper.uMengStatisticsPayClick(activity, payChannel, payOrderRequest.getProductOrderType());
            // The order type picks the cast below. A request typed buyMembershipCard must really
            // be a MembershipCardPayOrderRequest, or the cast throws ClassCastException. A null
            // type throws NullPointerException at the switch, and any other type sends nothing.
            switch (payOrderRequest.getProductOrderType()) {
                case "buyMembershipCard":
                    requestMembershipCardPayOrder(activity, (MembershipCardPayOrderRequest) payOrderRequest, payChannel);
                    break;
                case "buyGiftCard":
                    requestGiftCardPayOrder(activity, (GiftCardPayOrderRequest) payOrderRequest, payChannel);
                    break;

            }
        }
    }

    private void requestMembershipCardPayOrder(Activity activity, MembershipCardPayOrderRequest order, @PayConstant.PayChannel String payChannel) {
        // Example: "weChatPay" goes to membershipCardInitWXOrder and "aliPay" to
        // membershipCardInitAliOrder. Any other value, including different letter case, matches no
        // case and sends no request.
        switch (payChannel) {
            case "weChatPay":
                membershipCardInitWXOrder(activity, order);
                break;
            case "aliPay":
                membershipCardInitAliOrder(activity, order);
                break;
        }
    }

    private void membershipCardInitWXOrder(Activity activity, MembershipCardPayOrderRequest order) {
        // The membership order calls send seven fields ending with the activity id, while the gift
        // card calls below send six and no activity id.
        mApiService.membershipCardWXOrder(
                order.getMembershipId(),
                order.getCustomerId(),
                order.getPrice(),
                order.getOrderId(),
                order.getTradeType(),
                order.getDeviceInfo(),
                order.getActivityId()).enqueue(new LTCallback<WXPayOrder>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<WXPayOrder>> response) {
                // Passes the order data from the response body to the inherited requestWXPay,
                // which continues the payment on the device.
                requestWXPay(activity, response.body().data);
            }
        });
    }

    private void membershipCardInitAliOrder(Activity activity, MembershipCardPayOrderRequest order) {
        mApiService.membershipCardAlipayOrder(
                order.getMembershipId(),
                order.getCustomerId(),
                order.getPrice(),
                order.getOrderId(),
                order.getTradeType(),
                order.getDeviceInfo(),
                order.getActivityId()).enqueue(new LTCallback<AliPayOrder>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<AliPayOrder>> response) {
                // Same as the WeChat branch, but the order data goes to requestAliPay.
                requestAliPay(activity, response.body().data);
            }
        });
    }

    /**
     * Uses the same channel dispatch as the membership branch, routing to the gift card endpoints
     * instead.
     */
    private void requestGiftCardPayOrder(Activity activity, GiftCardPayOrderRequest order, @PayConstant.PayChannel String payChannel) {
        switch (payChannel) {
            case "weChatPay":
                giftCardInitWXOrder(activity, order);
                break;
            case "aliPay":
                giftCardInitAliOrder(activity, order);
                break;
        }
    }

    private void giftCardInitWXOrder(Activity activity, GiftCardPayOrderRequest order) {
        // Gift card orders are identified by gift card id instead of membership id.
        mApiService.giftCardPayWXOrder(order.getGiftCardId(),
                order.getCustomerId(),
                order.getPrice(),
                order.getOrderId(),
                order.getTradeType(),
                order.getDeviceInfo()).enqueue(new LTCallback<WXPayOrder>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<WXPayOrder>> response) {
                requestWXPay(activity, response.body().data);
            }
        });
    }

    private void giftCardInitAliOrder(Activity activity, GiftCardPayOrderRequest order) {
        mApiService.giftCardPayAlipayOrder(order.getGiftCardId(),
                order.getCustomerId(),
                order.getPrice(),
                order.getOrderId(),
                order.getTradeType(),
                order.getDeviceInfo()).enqueue(new LTCallback<AliPayOrder>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<AliPayOrder>> response) {
                requestAliPay(activity, response.body().data);
            }
        });
    }

}
