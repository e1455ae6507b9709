package org.pelrotor.learning.data.bean;

/**
 * One home banner. action names the page a tap opens (web, course, live, mentor, news, ...) and val
 * is its argument, such as a URL or an id. needLogin is a flag string read through
 * LTLogicUtils.isTrue.
 */
public class BannerData {

    private String title; // 标题
    private String description; // 描述，网页分享时使用
    private String picApp; // App 端图片地址
    private String action; // 跳转类型
    private String val; // 跳转参数
    private String needLogin; // 是否需要登录

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicApp() {
        return picApp;
    }

    public void setPicApp(String picApp) {
        this.picApp = picApp;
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

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    @Override
    public String toString() {
        return "BannerData{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", picApp='" + picApp + '\'' +
                ", action='" + action + '\'' +
                ", val='" + val + '\'' +
                ", needLogin='" + needLogin + '\'' +
                '}';
    }
}
