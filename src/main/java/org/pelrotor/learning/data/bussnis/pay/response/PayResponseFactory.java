/*
 * Maps WeChat and Alipay result callbacks into one PayResponse with a shared code: 0 for success,
 * -2 for user cancel and -1 for anything else, plus the provider's message text. Each public
 * overload normalises its provider's result and delegates to the private builder.
 */
package org.pelrotor.learning.data.bussnis.pay.response;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.pelrotor.learning.data.bussnis.pay.PayConstant;

public class PayResponseFactory {
    private static PayResponseFactory mInstance;

    private PayResponseFactory() {

    }

    public static PayResponseFactory getInstance() {
        if (mInstance == null) {
            synchronized (PayResponseFactory.class) {
                if (mInstance == null) {
                    mInstance = new PayResponseFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * errCode 0 and -2 pass through unchanged; any other value, for example -5, becomes -1. The
     * message is taken from errStr.
     */
    public PayResponse createPayResponse(BaseResp resp) {
        int code;
        if (resp.errCode == 0) {
            code = 0;
        } else if (resp.errCode == -2) {
            code = -2;
        } else {
            code = -1;
        }
        return createPayResponse(code, resp.errStr);
    }

    public PayResponse createPayResponse(AliPayResult aliPayResult) {
        // Starts as the failure code, so any status other than the two checked below stays -1.
        // That includes "4000" or a null status, since equals is called on the literal.
        int code = -1;
        //判断resultStatus 为9000则代表支付成功
        if ("9000".equals(aliPayResult.getResultStatus())) {
            code = 0;
        } else if ("6001".equals(aliPayResult.getResultStatus())) {
            //resultStatus 为6001则代表用户取消
            code =-2;
        }
        return createPayResponse(code, aliPayResult.getMemo());
    }

    /**
     * Only fills a new PayResponse. The code is expected to be one of the PayResponseCode values
     * chosen by the two overloads above.
     */
    private PayResponse createPayResponse(@PayConstant.PayResponseCode int code, String resultStr) {
        PayResponse payResponse = new PayResponse();
        payResponse.setCode(code);
        payResponse.setResultStr(resultStr);
        return payResponse;
    }
}
