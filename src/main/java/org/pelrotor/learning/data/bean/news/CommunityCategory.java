/*
 * Holds one news category tab as an id and a display name, built either from the two values or
 * from a parcel. writeToParcel and the Parcel constructor share one layout, id then name, and
 * CREATOR uses that constructor to rebuild tabs, such as one passed along with a screen's
 * arguments.
 */
package org.pelrotor.learning.data.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news category tab. The app adds its own "featured" tab with id "-1" (see
 * LTLogicUtils.isFeatureCategory); the server's categories carry their own ids.
 */
public class CommunityCategory implements Parcelable {

    private String id; // 分类编号
    private String name; // 分类名称

    public CommunityCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id before name, matching writeToParcel; swapping the order on either side would swap
     * the two values after a round trip.
     */
    protected CommunityCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<CommunityCategory> CREATOR = new Parcelable.Creator<CommunityCategory>() {
        @Override
        public CommunityCategory createFromParcel(Parcel source) {
            return new CommunityCategory(source);
        }

        @Override
        public CommunityCategory[] newArray(int size) {
            return new CommunityCategory[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither field is a file descriptor, so the parcel needs no special
        // handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public String toString() {
        return "CommunityCategory{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
