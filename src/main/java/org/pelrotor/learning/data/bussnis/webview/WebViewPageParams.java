/*
 * Carries everything a web view page needs to open, passed between components as a Parcelable. The
 * five-argument constructor delegates with isNeedLogin set to false. The Parcel constructor and
 * writeToParcel must list the same six fields in the same order and with the same types, because a
 * parcel stores no field names.
 */
package org.pelrotor.learning.data.bussnis.webview;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.Constant;

/**
 * Extra of the web view pages ("webPageParams"): the URL, the page type (Constant.WebPageType),
 * the share description and title, whether the share button shows, and whether the page needs the
 * logged-in customer's id (activity pages only).
 */
public class WebViewPageParams implements Parcelable {

    private String url;
    /**
     * The value is stored as a plain int. The annotation only lets lint check that callers pass a
     * WebPageType value.
     */
    @Constant.WebPageType
    private int type;
    private String description;
    private String title;
    private boolean isCanShare;
    private boolean isNeedLogin;

    /**
     * A page that does not need login.
     */
    public WebViewPageParams(String url, @Constant.WebPageType int type, String description, String title, boolean isCanShare) {
        // Delegating keeps all field assignment in the six-argument constructor.
        this(url, type, description, title, isCanShare, false);
    }

    public WebViewPageParams(String url, @Constant.WebPageType int type, String description, String title, boolean isCanShare,
                             boolean isNeedLogin) {
        this.url = url;
        this.type = type;
        this.description = description;
        this.title = title;
        this.isCanShare = isCanShare;
        this.isNeedLogin = isNeedLogin;
    }

    /**
     * Reads in the order writeToParcel writes; the two flags come last as bytes.
     */
    protected WebViewPageParams(Parcel in) {
        url = in.readString();
        type = in.readInt();
        description = in.readString();
        title = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        isCanShare = in.readByte() != 0;
        isNeedLogin = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * parcel.
     */
    public static final Parcelable.Creator<WebViewPageParams> CREATOR = new Parcelable.Creator<WebViewPageParams>() {
        @Override
        public WebViewPageParams createFromParcel(Parcel source) {
            return new WebViewPageParams(source);
        }

        @Override
        public WebViewPageParams[] newArray(int size) {
            return new WebViewPageParams[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Constant.WebPageType
    public int getType() {
        return type;
    }

    public void setType(@Constant.WebPageType int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanShare() {
        return isCanShare;
    }

    public void setCanShare(boolean canShare) {
        isCanShare = canShare;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeString(description);
        dest.writeString(title);
        // Each flag goes out as one byte, 1 for true and 0 for false. Their order here must match
        // the reads in the Parcel constructor.
        dest.writeByte((byte) (isCanShare ? 1 : 0));
        dest.writeByte((byte) (isNeedLogin ? 1 : 0));
    }

    @Override
    public String toString() {
        // Every field is included, so a log line shows the whole page setup, including the full
        // URL.
        return "WebViewPageParams{" +
                "url='" + url + '\'' +
                ", type=" + type +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", isCanShare=" + isCanShare +
                ", isNeedLogin=" + isNeedLogin +
                '}';
    }
}
