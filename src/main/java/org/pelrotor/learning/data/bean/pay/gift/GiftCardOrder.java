package org.pelrotor.learning.data.bean.pay.gift;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.pay.Order;

/**
 * 礼品卡订单<br/>
 * 注：该类继承自 Order
 * @see Order
 */
public class GiftCardOrder extends Order {

    private String giftCardId; // 礼品卡编号

    /**
     * Parent Order fields first, then giftCardId, as writeToParcel writes them.
     */
    protected GiftCardOrder(Parcel in) {
        super(in);
        giftCardId = in.readString();
    }

    /**
     * Declared here so unparceling builds a GiftCardOrder rather than a plain Order.
     */
    public static final Parcelable.Creator<GiftCardOrder> CREATOR = new Parcelable.Creator<GiftCardOrder>() {
        @Override
        public GiftCardOrder createFromParcel(Parcel in) {
            return new GiftCardOrder(in);
        }

        @Override
        public GiftCardOrder[] newArray(int size) {
            return new GiftCardOrder[size];
        }
    };

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(giftCardId);
    }

    @Override
    public String toString() {
        return "GiftCardOrder{" +
                "giftCardId='" + giftCardId + '\'' +
                "} " + super.toString();
    }
}
