package org.pelrotor.learning.data.bean.collection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Funny-art entry of a collection. isShow is a flag string read through LTLogicUtils.isTrue; an
 * item that is no longer shown is listed greyed out. Its fields follow Collection's data in the
 * parcel.
 */
public class FunnyArtCollection extends Collection {

    private String title;
    private String isShow;

    /**
     * Reads after super in the order writeToParcel writes: title, then isShow.
     */
    protected FunnyArtCollection(Parcel in) {
        super(in);
        title = in.readString();
        isShow = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.isShow);
    }

    public static final Parcelable.Creator<FunnyArtCollection> CREATOR = new Parcelable.Creator<FunnyArtCollection>() {
        @Override
        public FunnyArtCollection createFromParcel(Parcel source) {
            return new FunnyArtCollection(source);
        }

        @Override
        public FunnyArtCollection[] newArray(int size) {
            return new FunnyArtCollection[size];
        }
    };

    @Override
    public String toString() {
        return "FunnyArtCollection{" +
                "title='" + title + '\'' +
                ", isShow='" + isShow + '\'' +
                '}';
    }
}
