/*
 * Payment request for buying a gift card. It adds the gift card id and title to the base request
 * fields and sets the product type to "buyGiftCard" when created empty.
 */
package org.pelrotor.learning.data.bussnis.pay.request.gift;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;

public class GiftCardPayOrderRequest extends PayOrderRequest {
    private String giftCardId;
    private String giftCardTitle;

    public GiftCardPayOrderRequest() {
        super();
        setProductOrderType("buyGiftCard");
    }

    /**
     * super(in) must run first because the base fields come before these two in the parcel. The id
     * is read before the title, matching writeToParcel.
     */
    public GiftCardPayOrderRequest(Parcel in) {
        super(in);
        giftCardId = in.readString();
        giftCardTitle = in.readString();
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getGiftCardTitle() {
        return giftCardTitle;
    }

    public void setGiftCardTitle(String giftCardTitle) {
        this.giftCardTitle = giftCardTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then id and title, in the same order the Parcel constructor reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeString(giftCardId);
        dest.writeString(giftCardTitle);
    }

    /**
     * Hides the base CREATOR so a parcel is rebuilt as a GiftCardPayOrderRequest. The base CREATOR
     * would stop after the base fields and drop the id and title.
     */
    public static final Parcelable.Creator<GiftCardPayOrderRequest> CREATOR = new Parcelable.Creator<GiftCardPayOrderRequest>() {
        @Override
        public GiftCardPayOrderRequest createFromParcel(Parcel in) {
            return new GiftCardPayOrderRequest(in);
        }

        @Override
        public GiftCardPayOrderRequest[] newArray(int size) {
            return new GiftCardPayOrderRequest[size];
        }
    };

    @Override
    public String toString() {
        return "GiftCardPayOrderRequest{" +
                "giftCardId='" + giftCardId + '\'' +
                ", giftCardTitle='" + giftCardTitle + '\'' +
                '}';
    }
}
