/*
 * Extends the shared comment-publishing request with the id of the funny-art item being commented
 * on, and sets the comment type to the same funny-art value the list request uses. The request
 * survives Parcel round trips because the parent's fields are written and read first and the id
 * last.
 */
package org.pelrotor.learning.data.bussnis.comment.funnyArt;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;

public class FunnyArtPublicCommentRequest extends PublicCommentRequest {

    private String funnyArtId;

    public FunnyArtPublicCommentRequest() {
        setCommentType("funnyArtComment");
    }

    protected FunnyArtPublicCommentRequest(Parcel in) {
        super(in);
        // This follows super(in) to match the write order in writeToParcel; swapping the two would
        // read the parent's data into the id.
        funnyArtId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.funnyArtId);
    }

    /**
     * The Parcelable machinery calls createFromParcel to restore a request and newArray to size
     * typed arrays.
     */
    public static final Parcelable.Creator<FunnyArtPublicCommentRequest> CREATOR = new Parcelable.Creator<FunnyArtPublicCommentRequest>() {
        @Override
        public FunnyArtPublicCommentRequest createFromParcel(Parcel source) {
            return new FunnyArtPublicCommentRequest(source);
        }

        @Override
        public FunnyArtPublicCommentRequest[] newArray(int size) {
            return new FunnyArtPublicCommentRequest[size];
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
        // The printed text holds just the id, not the inherited fields.
        return "FunnyArtPublicCommentRequest{" +
                "funnyArtId='" + funnyArtId + '\'' +
                '}';
    }
}
