/*
 * Holds the reply for a payment order: an order number, a success flag and a parameter string,
 * mapped from JSON by Gson and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel handle the three fields in one order: string, byte, string. Any
 * added field must go in at the same place on both sides.
 */
package org.pelrotor.learning.data.bean.pay.third;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 阿里支付订单信息<br/>
 */

public class AliPayOrder implements Parcelable {
    
    /**
     * 支付订单号
     */
    private String outTradeNo;
    /**
     * Gson reads this from the JSON key "success"; payParams below likewise comes from the key
     * "body".
     */
    @SerializedName(value = "success")
    private boolean isSuccess;
    /**
     * 支付参数
     */
    @SerializedName(value = "body")
    private String payParams;

    protected AliPayOrder(Parcel in) {
        outTradeNo = in.readString();
        // The flag travels as a single byte, and any nonzero byte reads back as true.
        isSuccess = in.readByte() != 0;
        payParams = in.readString();
    }

    public static final Creator<AliPayOrder> CREATOR = new Creator<AliPayOrder>() {
        @Override
        public AliPayOrder createFromParcel(Parcel in) {
            return new AliPayOrder(in);
        }

        @Override
        public AliPayOrder[] newArray(int size) {
            return new AliPayOrder[size];
        }
    };

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outTradeNo);
        // Writes 1 for true and 0 for false, the pair the constructor decodes.
        dest.writeByte((byte) (isSuccess ? 1 : 0));
        dest.writeString(payParams);
    }

    /**
     * Prints all three fields; a null string shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "AliPayOrder{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", isSuccess=" + isSuccess +
                ", payParams='" + payParams + '\'' +
                '}';
    }
}
