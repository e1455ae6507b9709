/*
 * Holds a user's profile as Gson reads it from JSON: identity, contact, account and social
 * nickname fields, mostly stored as strings. Binding, tag and new-customer flags arrive as
 * strings. They are exposed as booleans through LTLogicUtils.isTrue, while toString prints their
 * raw strings.
 */
package org.pelrotor.learning.data.bean;

import com.google.gson.annotations.SerializedName;

import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class UserInfoData {
    String professional;
    String isTag;
    String gender;
    String endTime;
    /**
     * Gson reads this field from either createTime or create_time and writes it as createTime.
     */
    @SerializedName(value = "createTime", alternate = "create_time")
    String createTime;
    String id;
    String nickname;
    String phone;
    String status;
    String username;
    /**
     * A primitive int, so a missing accountNum reads as 0 rather than null.
     */
    int accountNum;
    String email;
    String invitationCode;
    /**
     * The JSON keys spell bound with a lower-case b and QQ as qq. These five are exposed only as
     * booleans through the is methods below, and they have no setters.
     */
    @SerializedName("isboundEmail")
    String isBoundEmail;
    @SerializedName("isboundPhone")
    String isBoundPhone;
    @SerializedName("isboundWeChat")
    String isBoundWeChat;
    @SerializedName("isboundWeibo")
    String isBoundWeibo;
    @SerializedName("isboundqq")
    String isBoundQQ;
    String isNewCustomer;

    String wxNickname;
    String qqNickname;
    String wbNickname;
    /**
     * Unannotated, so by default its JSON key is header_url, even though its accessors are
     * getHeaderUrl and setHeaderUrl.
     */
    String header_url;

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getIsTag() {
        return isTag;
    }

    public void setIsTag(String isTag) {
        this.isTag = isTag;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public String getHeaderUrl() {
        return header_url;
    }

    public void setHeaderUrl(String headerUrl) {
        this.header_url = headerUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    /**
     * Each of these passes the raw string to LTLogicUtils.isTrue. What null or unexpected values
     * give depends on that method.
     */
    public boolean isBoundEmail() {
        return LTLogicUtils.isTrue(isBoundEmail);
    }

    public boolean isBoundPhone() {
        return LTLogicUtils.isTrue(isBoundPhone);
    }

    public boolean isBoundWeChat() {
        return LTLogicUtils.isTrue(isBoundWeChat);
    }

    public boolean isBoundWeibo() {
        return LTLogicUtils.isTrue(isBoundWeibo);
    }

    public boolean isBoundQQ() {
        return LTLogicUtils.isTrue(isBoundQQ);
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * isTag, getIsTag and tagNumber all read the same field: this one as a boolean, the other two
     * as the raw string.
     */
    public boolean isTag() {
        return LTLogicUtils.isTrue(isTag);
    }

    public String tagNumber() {
        return isTag;
    }

    /**
     * No getter or setter exposes the raw isNewCustomer string. It shows only here, as a boolean,
     * and in toString.
     */
    public boolean isNewCustomer() {
        return LTLogicUtils.isTrue(isNewCustomer);
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public void setQqNickname(String qqNickname) {
        this.qqNickname = qqNickname;
    }

    public String getWbNickname() {
        return wbNickname;
    }

    public void setWbNickname(String wbNickname) {
        this.wbNickname = wbNickname;
    }

    /**
     * Prints the raw flag strings rather than their boolean readings, and accountNum as a number.
     * professional and gender are not included.
     */
    @Override
    public String toString() {
        return "UserInfoData{" +
                "accountNum=" + accountNum +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", status='" + status + '\'' +
                ", username='" + username + '\'' +
                ", header_url='" + header_url + '\'' +
                ", endTime='" + endTime + '\'' +
                ", email='" + email + '\'' +
                ", isBoundEmail='" + isBoundEmail + '\'' +
                ", isBoundPhone='" + isBoundPhone + '\'' +
                ", isBoundWeChat='" + isBoundWeChat + '\'' +
                ", isBoundWeibo='" + isBoundWeibo + '\'' +
                ", isBoundQQ='" + isBoundQQ + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", isTag='" + isTag + '\'' +
                ", isNewCustomer='" + isNewCustomer + '\'' +
                ", wxNickname='" + wxNickname + '\'' +
                ", qqNickname='" + qqNickname + '\'' +
                ", wbNickname='" + wbNickname + '\'' +
                '}';
    }
}
