/*
 * Holds string flags and contact values that Gson reads from JSON, each with a getter and setter.
 * The constructor gives the three login flags an empty-string default, while every other field
 * starts as null.
 */
package org.pelrotor.learning.data.bean;

import com.google.gson.annotations.SerializedName;

public class InitData {

    /**
     * Gson calls a no-argument constructor when one exists. So a JSON object lacking
     * isOpenQQLogin, isOpenWeiboLogin or isOpenWeixinLogin leaves those fields as empty strings
     * rather than null. An explicit JSON null still overwrites them.
     */
    public InitData() {
        this.isOpenQQLogin = "";
        this.isOpenWeiboLogin = "";
        this.isOpenWeixinLogin = "";
    }

    /**
     * Fields without SerializedName take their JSON key from the field name under Gson's default
     * naming. Renaming one of them changes the key it reads.
     */
    String isPay;
    String showVip;
    String isOpenQQLogin;
    String isOpenWeiboLogin;
    String isOpenWeixinLogin;
    /**
     * These three map snake_case keys that spell the word sent, while the Java names and their
     * getters use Send.
     */
    @SerializedName("is_open_regist_sent_vip")
    String isOpenRegistSendVip;
    @SerializedName("is_open_invitation_sent_vip")
    String isOpenInvitationSendVip;
    @SerializedName("is_invitation_input")
    String isInvitationInput;
    /**
     * These four keep snake_case names so their keys match without any annotation, and their
     * accessors keep the same underscores.
     */
    String customer_service_telephone;
    String customer_service_time;
    String lart_dean_email;
    String gift_banner_app;

    public String getCustomer_service_telephone() {
        return customer_service_telephone;
    }

    public void setCustomer_service_telephone(String customer_service_telephone) {
        this.customer_service_telephone = customer_service_telephone;
    }

    public String getCustomer_service_time() {
        return customer_service_time;
    }

    public void setCustomer_service_time(String customer_service_time) {
        this.customer_service_time = customer_service_time;
    }

    public String getLart_dean_email() {
        return lart_dean_email;
    }

    public void setLart_dean_email(String lart_dean_email) {
        this.lart_dean_email = lart_dean_email;
    }

    public String getGift_banner_app() {
        return gift_banner_app;
    }

    public void setGift_banner_app(String gift_banner_app) {
        this.gift_banner_app = gift_banner_app;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getShowVip() {
        return showVip;
    }

    public void setShowVip(String showVip) {
        this.showVip = showVip;
    }

    public String getIsOpenQQLogin() {
        return isOpenQQLogin;
    }

    public void setIsOpenQQLogin(String isOpenQQLogin) {
        this.isOpenQQLogin = isOpenQQLogin;
    }

    public String getIsOpenWeiboLogin() {
        return isOpenWeiboLogin;
    }

    public void setIsOpenWeiboLogin(String isOpenWeiboLogin) {
        this.isOpenWeiboLogin = isOpenWeiboLogin;
    }

    public String getIsOpenWeixinLogin() {
        return isOpenWeixinLogin;
    }

    public void setIsOpenWeixinLogin(String isOpenWeixinLogin) {
        this.isOpenWeixinLogin = isOpenWeixinLogin;
    }

    public String getIsOpenInvitationSendVip() {
        return isOpenInvitationSendVip;
    }

    public void setIsOpenInvitationSendVip(String isOpenInvitationSendVip) {
        this.isOpenInvitationSendVip = isOpenInvitationSendVip;
    }

    public String getIsInvitationInput() {
        return isInvitationInput;
    }

    public void setIsInvitationInput(String isInvitationInput) {
        this.isInvitationInput = isInvitationInput;
    }

    public String getIsOpenRegistSendVip() {
        return isOpenRegistSendVip;
    }

    public void setIsOpenRegistSendVip(String isOpenRegistSendVip) {
        this.isOpenRegistSendVip = isOpenRegistSendVip;
    }
}
