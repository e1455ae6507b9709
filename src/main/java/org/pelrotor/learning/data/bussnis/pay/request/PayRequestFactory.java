/*
 * Turns a WXPayOrder into the WeChat OpenSDK PayReq that starts a payment in the WeChat app. It
 * works through one lazily created shared instance.
 */
package org.pelrotor.learning.data.bussnis.pay.request;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.data.bean.pay.third.WXPayOrder;

public class PayRequestFactory {
    private static PayRequestFactory mInstance;

    private PayRequestFactory() {

    }

    public static PayRequestFactory getInstance() {
        if (mInstance == null) {
            synchronized (PayRequestFactory.class) {
                if (mInstance == null) {
                    mInstance = new PayRequestFactory();
                }
            }
        }
        return mInstance;
    }

    public PayReq createPayReq(WXPayOrder wxPayOrder) {
        PayReq payReq = new PayReq();
        // The app id comes from AppConfig, not from the order. The package value below is a fixed
        // literal. The remaining fields, including the sign, are copied unchanged and not
        // recomputed here.
        payReq.appId = AppConfig.APP_ID;
        payReq.partnerId = wxPayOrder.getMchId();
        payReq.prepayId = wxPayOrder.getPrepayId();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = wxPayOrder.getNonceStr();
        payReq.timeStamp = wxPayOrder.getTimestamp();
        payReq.sign = wxPayOrder.getSign();
        return payReq;
    }
}
