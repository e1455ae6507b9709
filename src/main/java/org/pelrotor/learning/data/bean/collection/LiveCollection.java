package org.pelrotor.learning.data.bean.collection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Live entry of a collection. stat is the live state as text: "0" preview, "1" on air, anything
 * else replay. Its fields follow Collection's data in the parcel.
 */
public class LiveCollection extends Collection {

    private String title;
    private String stat;

    /**
     * Reads after super in the order writeToParcel writes: title, then stat.
     */
    protected LiveCollection(Parcel in) {
        super(in);
        title = in.readString();
        stat = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.stat);
    }

    public static final Parcelable.Creator<LiveCollection> CREATOR = new Parcelable.Creator<LiveCollection>() {
        @Override
        public LiveCollection createFromParcel(Parcel source) {
            return new LiveCollection(source);
        }

        @Override
        public LiveCollection[] newArray(int size) {
            return new LiveCollection[size];
        }
    };

    @Override
    public String toString() {
        return "LiveCollection{" +
                "title='" + title + '\'' +
                ", stat='" + stat + '\'' +
                '}';
    }
}
