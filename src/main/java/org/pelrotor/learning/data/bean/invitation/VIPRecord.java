package org.pelrotor.learning.data.bean.invitation;

/**
 * One invitation reward record: a description, the number of VIP days given, and the time as
 * epoch milliseconds in text.
 */
public class VIPRecord {

    private String info; // 记录描述
    private int donorDay; // 赠送天数
    private String createTime; // 创建时间

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getDonorDay() {
        return donorDay;
    }

    public void setDonorDay(int donorDay) {
        this.donorDay = donorDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "VIPRecord{" +
                "info='" + info + '\'' +
                ", donorDay=" + donorDay +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
