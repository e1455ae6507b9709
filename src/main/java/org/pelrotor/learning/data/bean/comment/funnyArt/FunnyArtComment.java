/*
 * Extends the shared Comment type with the id and title of the funny art item a comment belongs
 * to, and round-trips them through an Android Parcel. The constructor reads, and writeToParcel
 * writes, the parent's data first and then funnyArtId and funnyTitle in that order. CREATOR feeds
 * Parcels back into the constructor.
 */
package org.pelrotor.learning.data.bean.comment.funnyArt;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.comment.Comment;

public class FunnyArtComment extends Comment {

    private String funnyArtId;
    private String funnyTitle;

    protected FunnyArtComment(Parcel in) {
        super(in);
        funnyArtId = in.readString();
        funnyTitle = in.readString();
    }

    /**
     * Keep these two writes in step with the constructor's reads. The toString below prints only
     * these two fields, not the inherited ones.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.funnyArtId);
        dest.writeString(this.funnyTitle);
    }

    public static final Parcelable.Creator<FunnyArtComment> CREATOR = new Parcelable.Creator<FunnyArtComment>() {
        @Override
        public FunnyArtComment createFromParcel(Parcel source) {
            return new FunnyArtComment(source);
        }

        @Override
        public FunnyArtComment[] newArray(int size) {
            return new FunnyArtComment[size];
        }
    };

    public String getFunnyArtId() {
        return funnyArtId;
    }

    public void setFunnyArtId(String funnyArtId) {
        this.funnyArtId = funnyArtId;
    }

    public String getFunnyTitle() {
        return funnyTitle;
    }

    public void setFunnyTitle(String funnyTitle) {
        this.funnyTitle = funnyTitle;
    }

    @Override
    public String toString() {
        return "FunnyArtComment{" +
                "funnyArtId='" + funnyArtId + '\'' +
                ", funnyTitle='" + funnyTitle + '\'' +
                '}';
    }
}
