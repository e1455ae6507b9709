package org.pelrotor.learning.data.bussnis.pay.response;

import org.pelrotor.learning.data.bussnis.pay.PayConstant;

/**
 * 第三方支付结果<br/>
 * WeChat and Alipay results folded into one shape by PayResponseFactory: code 0 success, -2 user
 * cancel, -1 failure, with the SDK's message in resultStr.
 */
public class PayResponse {

    @PayConstant.PayResponseCode
    private int code;
    private String resultStr;

    @PayConstant.PayResponseCode
    public int getCode() {
        return code;
    }

    public void setCode(@PayConstant.PayResponseCode int code) {
        this.code = code;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    @Override
    public String toString() {
        return "PayResponse{" +
                "code=" + code +
                ", resultStr='" + resultStr + '\'' +
                '}';
    }
}
