/*
 * Base payment order holding an id, a customer id, the amount charged and a status text. The
 * Parcel constructor and writeToParcel share one fixed layout: string, string, float, string. A
 * subclass extends that layout by calling super first on both sides and appending its own fields.
 * Each subclass also needs its own CREATOR, because the one here only ever builds a plain Order.
 */
package org.pelrotor.learning.data.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单基类<br/>
 * status "0" is waiting for payment, "1" paid, "2" payment failed, "3" expired. realPrice is the
 * amount actually charged. Subclasses write their own fields into the parcel after these.
 */
public class Order implements Parcelable {

    private String id; // 订单编号
    private String customerId; // 用户编号
    private float realPrice; // 实付金额
    private String status; // 订单状态

    public Order() {
    }

    /**
     * Reads id, customerId, realPrice, status, mirroring writeToParcel. Subclasses call this first.
     */
    protected Order(Parcel in) {
        id = in.readString();
        customerId = in.readString();
        realPrice = in.readFloat();
        // Status stays a string, so callers compare text codes such as "0" rather than numbers.
        status = in.readString();
    }

    /**
     * Reading a subclass's parcel through this creator returns a plain Order and leaves the
     * subclass's appended fields unread.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclass data follows status, so reordering these writes breaks both this class's
        // constructor and every subclass that reads after super(in).
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeFloat(realPrice);
        dest.writeString(status);
    }

    @Override
    public String toString() {
        return "Order{" +
                "id='" + id + '\'' +
                ", customerId='" + customerId + '\'' +
                ", realPrice=" + realPrice +
                ", status='" + status + '\'' +
                '}';
    }
}
