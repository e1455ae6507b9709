package org.pelrotor.learning.data.bean.card.membership;

import java.util.List;

import org.pelrotor.learning.data.bean.activity.LTActivity;

/**
 * A membership card on sale. price is the list price, realPrice the price while an activity runs
 * (any entry in activityList), studentPrice the price for verified students. cardBgColor is a
 * colour resource id set by the list row, not server data (transient for Gson).
 */
public class MembershipCard {

    private String id; // 会员卡编号
    private String title; // 会员卡名称
    private float price; // 原价
    private float realPrice; // 活动价
    private float studentPrice; // 学生价
    private List<LTActivity> activityList; // 进行中的活动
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

    public float getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public float getStudentPrice() {
        return studentPrice;
    }

    public void setStudentPrice(float studentPrice) {
        this.studentPrice = studentPrice;
    }

    public List<LTActivity> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<LTActivity> activityList) {
        this.activityList = activityList;
    }

    public int getCardBgColor() {
        return cardBgColor;
    }

    public void setCardBgColor(int cardBgColor) {
        this.cardBgColor = cardBgColor;
    }

    @Override
    public String toString() {
        return "MembershipCard{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", realPrice=" + realPrice +
                ", studentPrice=" + studentPrice +
                ", activityList=" + activityList +
                ", cardBgColor=" + cardBgColor +
                '}';
    }
}
