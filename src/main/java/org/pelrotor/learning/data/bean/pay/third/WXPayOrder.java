/*
 * Carries the five prepay strings for a WeChat payment and moves them through a Parcel without
 * change. writeToParcel writes them in a fixed order, and the Parcel constructor reads them back
 * in that order. CREATOR uses that constructor to rebuild an instance. Nothing here parses,
 * validates or recomputes any value.
 */
package org.pelrotor.learning.data.bean.pay.third;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信支付订单信息<br/>
 * The prepay data the server got from WeChat, copied unchanged into the SDK PayReq; sign must match
 * exactly what the server signed.
 */
public class WXPayOrder implements Parcelable {

    private String mchId; // 商户号
    private String prepayId; // 预支付交易会话 ID
    private String nonceStr; // 随机字符串
    /**
     * Kept as text and never parsed, so the exact characters the server sent are passed on.
     */
    private String timestamp; // 时间戳
    private String sign; // 签名

    /**
     * Reads the five strings in the order writeToParcel writes them.
     */
    protected WXPayOrder(Parcel in) {
        // The class declares no other constructor, so new instances in code come from a parcel;
        // field values can still be changed through the setters.
        mchId = in.readString();
        prepayId = in.readString();
        nonceStr = in.readString();
        timestamp = in.readString();
        sign = in.readString();
    }

    /**
     * newArray only allocates; each slot stays null until filled.
     */
    public static final Creator<WXPayOrder> CREATOR = new Creator<WXPayOrder>() {
        @Override
        public WXPayOrder createFromParcel(Parcel in) {
            return new WXPayOrder(in);
        }

        @Override
        public WXPayOrder[] newArray(int size) {
            return new WXPayOrder[size];
        }
    };

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads. A swap here or there would silently exchange
        // two values, since all five are strings and nothing checks them.
        dest.writeString(mchId);
        dest.writeString(prepayId);
        dest.writeString(nonceStr);
        dest.writeString(timestamp);
        dest.writeString(sign);
    }

    @Override
    public String toString() {
        return "WXPayOrder{" +
                "mchId='" + mchId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
