package org.pelrotor.learning.data.bean.card.gift;

/**
 * A gift card on sale. cardBgColor is a colour resource id set by the list row that shows the card;
 * it is not part of the server data (transient, so Gson neither reads nor writes it) and is handed
 * on to the pay request.
 */
public class GiftCard {

    private String id; // 礼品卡编号
    private String title; // 礼品卡名称
    private float price; // 价格
    private transient int cardBgColor; // 卡片背景颜色资源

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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getCardBgColor() {
        return cardBgColor;
    }

    public void setCardBgColor(int cardBgColor) {
        this.cardBgColor = cardBgColor;
    }

    @Override
    public String toString() {
        return "GiftCard{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", cardBgColor=" + cardBgColor +
                '}';
    }
}
