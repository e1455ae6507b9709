/*
 * Adds a funny-art id to the shared comment-list request and sets its comment type to the
 * funny-art value, carrying both across Android Parcels. The no-argument constructor sets the
 * type. The Parcel constructor and writeToParcel handle the parent's fields first and the id last,
 * so both sides keep the same order.
 */
package org.pelrotor.learning.data.bussnis.comment.funnyArt;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;

public class FunnyArtCommentListRequest extends CommentListRequest {

    private String funnyArtId;

    public FunnyArtCommentListRequest() {
        setCommentType("funnyArtComment");
    }

    protected FunnyArtCommentListRequest(Parcel in) {
        super(in);
        // This read must come after super(in), because writeToParcel writes the id after the
        // parent's fields, and a Parcel returns values in the order they were written.
        funnyArtId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.funnyArtId);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel, going through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FunnyArtCommentListRequest> CREATOR = new Parcelable
            .Creator<FunnyArtCommentListRequest>() {
        @Override
        public FunnyArtCommentListRequest createFromParcel(Parcel source) {
            return new FunnyArtCommentListRequest(source);
        }

        @Override
        public FunnyArtCommentListRequest[] newArray(int size) {
            return new FunnyArtCommentListRequest[size];
        }
    };

    public String getFunnyArtId() {
        return funnyArtId;
    }

    public void setFunnyArtId(String funnyArtId) {
        this.funnyArtId = funnyArtId;
    }

    @Override
    public String toString() {
        // Only the id is printed here; the parent's fields are left out.
        return "FunnyArtCommentListRequest{" +
                "funnyArtId='" + funnyArtId + '\'' +
                '}';
    }
}
