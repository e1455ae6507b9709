package org.pelrotor.learning.data.bussnis.share;

/**
 * Share content that an activity web page hands over through its script bridge: title, text, icon
 * URL and link. An empty icon makes ShareHelper fall back to the app icon.
 */
public class ShareBean {

    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private String shareUrl;

    public ShareBean(String shareTitle, String shareInfo, String shareIcon, String shareUrl) {
        this.shareTitle = shareTitle;
        this.shareInfo = shareInfo;
        this.shareIcon = shareIcon;
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String toString() {
        return "ShareBean{" +
                "shareTitle='" + shareTitle + '\'' +
                ", shareInfo='" + shareInfo + '\'' +
                ", shareIcon='" + shareIcon + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
