/*
 * Declares the contract between pay screens and their presenter. The view exposes its WeChat API
 * handle, and the presenter starts WeChat or Alipay payment and order-detail queries.
 * ThirdPayCallback carries the third-party payment outcome back to the screen.
 */
package org.pelrotor.learning.activity.pay.base;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.pelrotor.learning.data.bean.pay.third.AliPayOrder;
import org.pelrotor.learning.data.bean.pay.third.WXPayOrder;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;

public interface BasePayContract {

    interface View<P extends Presenter> extends BaseRequestOrderDetailsContract.View<P> {

        IWXAPI getIWXAPI();

    }

    interface Presenter extends BaseRequestOrderDetailsContract.Presenter {

        void requestWXPay(Activity activity, WXPayOrder wxPayOrder);

        void requestAliPay(Activity activity, AliPayOrder aliPayOrder);

        void requestOrderDetails(Activity activity, PayOrderRequest payOrderRequest);

    }

    interface ThirdPayCallback {

        void thirdPaySuccess();

        void thirdPayFailed(String errMsg);

        void thirdPayCanceled();

    }

}
