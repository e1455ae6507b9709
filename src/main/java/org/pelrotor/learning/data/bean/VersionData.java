package org.pelrotor.learning.data.bean;

/**
 * App update information from the version endpoint, also stored piecewise in Shared. vsersonCode is
 * the newest version name, compatibleCode the oldest version still supported, and url the APK
 * download address.
 */
public class VersionData {

    private String vsersonCode; // 最新版本号
    private String compatibleCode; // 最低兼容版本号
    private String url; // APK 下载地址

    public String getVsersonCode() {
        return vsersonCode;
    }

    public void setVsersonCode(String vsersonCode) {
        this.vsersonCode = vsersonCode;
    }

    public String getCompatibleCode() {
        return compatibleCode;
    }

    public void setCompatibleCode(String compatibleCode) {
        this.compatibleCode = compatibleCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "VersionData{" +
                "vsersonCode='" + vsersonCode + '\'' +
                ", compatibleCode='" + compatibleCode + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
