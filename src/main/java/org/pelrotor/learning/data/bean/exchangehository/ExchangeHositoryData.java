package org.pelrotor.learning.data.bean.exchangehository;

/**
 * One gift-card exchange record: the exchange code (id), the card title and the exchange time as
 * epoch milliseconds in text.
 */
public class ExchangeHositoryData {

    private String id; // 兑换码
    private String title; // 礼品卡名称
    private String createTime; // 兑换时间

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "ExchangeHositoryData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
