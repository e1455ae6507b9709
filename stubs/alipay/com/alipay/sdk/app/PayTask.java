// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, com.alipay.sdk.app.PayTask). The
// served SDK contacts Alipay's hosts from payV2, which must not happen here, and under Robolectric it
// answers only "busy" or "repeated request". No cashier exists here, so every payment ends as the
// user backing out of it: resultStatus 6001, the order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does when the user leaves the cashier without paying. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
