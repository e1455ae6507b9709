package org.pelrotor.learning.data.bussnis.comment.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentConstant;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;

/**
 * 直播发表评论请求<br/>
 * Published through liveComment with liveId and, for a reply, the comment id.
 */
public class LivePublicCommentRequest extends PublicCommentRequest {

    private String liveId;

    public LivePublicCommentRequest() {
        // The comment type is fixed at construction, so the caller never sets it.
        setCommentType(CommentConstant.COMMENT_TYPE_LIVE);
    }

    protected LivePublicCommentRequest(Parcel in) {
        // Superclass fields first, then liveId, as writeToParcel writes them.
        super(in);
        liveId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    public static final Parcelable.Creator<LivePublicCommentRequest> CREATOR = new Parcelable.Creator<LivePublicCommentRequest>() {
        @Override
        public LivePublicCommentRequest createFromParcel(Parcel source) {
            return new LivePublicCommentRequest(source);
        }

        @Override
        public LivePublicCommentRequest[] newArray(int size) {
            return new LivePublicCommentRequest[size];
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
        return "LivePublicCommentRequest{" +
                "liveId='" + liveId + '\'' +
                '}';
    }
}
