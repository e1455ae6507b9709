/*
 * Holds one payment order request (product type, pay channel, price, order and customer ids, trade
 * type, device info and a card background colour resource) and lets it be passed between Android
 * components as a Parcelable. Subclasses add card-specific fields and set the product type in
 * their no-arg constructors. They write their extra fields after the ones written here, and read
 * them back after calling this class's Parcel constructor. So the base fields always form the
 * start of the parcel.
 */
package org.pelrotor.learning.data.bussnis.pay.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bussnis.pay.PayConstant;

public class PayOrderRequest implements Parcelable {
    private String productOrderType; //订单的产品类型
    @PayConstant.PayChannel
    private String payChannel;
    private String price;
    private String orderId; //订单ID

    @PayConstant.TradeType
    private String tradeType;
    @Constant.DeviceType
    private String deviceInfo;
    private String customerId; //用户标识
    @ColorRes
    private int cardBgColor =R.color.color_green;

    /**
     * Protected, so instances come from subclasses or this package. The trade type starts as "APP"
     * and can be changed later with setTradeType.
     */
    protected PayOrderRequest() {
        tradeType = "APP";
        cardBgColor=R.color.color_green;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values are positional,
     * so swapping two reads (for example price and orderId) would silently load each value into
     * the other field and shift nothing else. Subclass constructors call this first and continue
     * reading where it stops.
     */
    protected PayOrderRequest(Parcel in) {
        productOrderType = in.readString();
        payChannel = in.readString();
        price = in.readString();
        orderId = in.readString();
        tradeType = in.readString();
        deviceInfo = in.readString();
        customerId = in.readString();
        // The colour is the only int and comes last in the base section, right before any subclass
        // fields.
        cardBgColor=in.readInt();
    }

    public String getProductOrderType() {
        return productOrderType;
    }

    public void setProductOrderType(String productOrderType) {
        this.productOrderType = productOrderType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getCardBgColor() {
        return cardBgColor;
    }

    public void setCardBgColor(int cardBgColor) {
        this.cardBgColor = cardBgColor;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor. Add new fields at the
        // same position on both sides, before cardBgColor or after it, but never in only one
        // place.
        dest.writeString(productOrderType);
        dest.writeString(payChannel);
        dest.writeString(price);
        dest.writeString(orderId);
        dest.writeString(tradeType);
        dest.writeString(deviceInfo);
        dest.writeString(customerId);
        dest.writeInt(cardBgColor);
    }

    /**
     * Rebuilds a plain PayOrderRequest. Subclasses declare their own CREATOR so that unparcelling
     * returns the subclass with its extra fields.
     */
    public static final Parcelable.Creator<PayOrderRequest> CREATOR = new Parcelable.Creator<PayOrderRequest>() {
        @Override
        public PayOrderRequest createFromParcel(Parcel in) {
            return new PayOrderRequest(in);
        }

        @Override
        public PayOrderRequest[] newArray(int size) {
            return new PayOrderRequest[size];
        }
    };


    @Override
    public String toString() {
        return "PayOrderRequest{" +
                "productOrderType='" + productOrderType + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", price='" + price + '\'' +
                ", orderId='" + orderId + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
