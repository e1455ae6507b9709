package org.pelrotor.learning.data.bean;

/**
 * Splash advertisement from init/ad. All values are kept as text; action "none" means the ad
 * cannot be tapped, and val then carries nothing useful.
 */
public class ADData {

    private String pic; // 广告图片地址
    private String startTime; // 开始展示时间
    private String endTime; // 结束展示时间
    private String action; // 点击动作，"none" 为不可点击
    private String val; // 动作参数，例如网页地址
    private String title; // 广告标题

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ADData{" +
                "pic='" + pic + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", action='" + action + '\'' +
                ", val='" + val + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
