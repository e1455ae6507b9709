/*
 * Adds a live session id to the parcelable comment type. The Parcel constructor reads the parent's
 * data through super before liveId. writeToParcel writes them in the same order, and CREATOR uses
 * that constructor to rebuild a LiveComment from a parcel.
 */
package org.pelrotor.learning.data.bean.comment.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.comment.Comment;

/**
 * Comment on a live session. liveId follows Comment's data in the parcel.
 */
public class LiveComment extends Comment {

    private String liveId;

    protected LiveComment(Parcel in) {
        super(in);
        // This read must come after super(in), which consumes the parent's data first; read any
        // earlier, liveId would take a parent value.
        liveId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    public static final Parcelable.Creator<LiveComment> CREATOR = new Parcelable.Creator<LiveComment>() {
        @Override
        public LiveComment createFromParcel(Parcel source) {
            return new LiveComment(source);
        }

        @Override
        public LiveComment[] newArray(int size) {
            return new LiveComment[size];
        }
    };

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public String toString() {
        return "LiveComment{" +
                "liveId='" + liveId + '\'' +
                '}';
    }
}
