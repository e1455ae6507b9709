/*
 * Copies the three known keys out of the Alipay SDK's result map into fields. Any other key is
 * ignored, and a null map leaves all three fields null.
 */
package org.pelrotor.learning.data.bussnis.pay.response;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果<br/>
 * Built from the map PayTask.payV2 returns, whose keys are "resultStatus" (e.g. "9000" success,
 * "6001" user cancel), "result" and "memo". Missing keys stay null.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // TextUtils.equals is null-safe, so a null key matches none of the three names and is
        // skipped. If a key were repeated, the last value read would win.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "AliPayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }
}
