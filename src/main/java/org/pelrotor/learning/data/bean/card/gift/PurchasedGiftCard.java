package org.pelrotor.learning.data.bean.card.gift;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift card the customer bought. Its id is also the exchange code. status "0" is not yet given
 * away, "1" exchanged (exchangeTime and exchangeCustomerName are then set), anything else overdue.
 * Times are epoch milliseconds as text. color is a colour resource id chosen by the list row; it is
 * not server data (transient for Gson) but does travel in the parcel to the largess page.
 */
public class PurchasedGiftCard implements Parcelable {

    private String id; // 兑换码
    private String title; // 礼品卡名称
    private Float price; // 价格
    private String endTime; // 兑换截止时间
    private String status; // 状态
    private String exchangeTime; // 兑换时间
    private String exchangeCustomerName; // 兑换人昵称
    private transient int color; // 卡片颜色资源

    public PurchasedGiftCard() {
    }

    /**
     * Same order as writeToParcel. price is boxed and goes through readValue, so null survives.
     */
    protected PurchasedGiftCard(Parcel in) {
        id = in.readString();
        title = in.readString();
        price = (Float) in.readValue(Float.class.getClassLoader());
        endTime = in.readString();
        status = in.readString();
        exchangeTime = in.readString();
        exchangeCustomerName = in.readString();
        color = in.readInt();
    }

    public static final Parcelable.Creator<PurchasedGiftCard> CREATOR = new Parcelable.Creator<PurchasedGiftCard>() {
        @Override
        public PurchasedGiftCard createFromParcel(Parcel source) {
            return new PurchasedGiftCard(source);
        }

        @Override
        public PurchasedGiftCard[] newArray(int size) {
            return new PurchasedGiftCard[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public String getExchangeCustomerName() {
        return exchangeCustomerName;
    }

    public void setExchangeCustomerName(String exchangeCustomerName) {
        this.exchangeCustomerName = exchangeCustomerName;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeValue(price);
        dest.writeString(endTime);
        dest.writeString(status);
        dest.writeString(exchangeTime);
        dest.writeString(exchangeCustomerName);
        dest.writeInt(color);
    }

    @Override
    public String toString() {
        return "PurchasedGiftCard{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", endTime='" + endTime + '\'' +
                ", status='" + status + '\'' +
                ", exchangeTime='" + exchangeTime + '\'' +
                ", exchangeCustomerName='" + exchangeCustomerName + '\'' +
                ", color=" + color +
                '}';
    }
}
