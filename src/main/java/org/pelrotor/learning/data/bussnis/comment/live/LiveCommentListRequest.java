package org.pelrotor.learning.data.bussnis.comment.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentConstant;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;

/**
 * 直播评论列表请求信息<br/>
 * The list is loaded from liveComment/list with liveId.
 */
public class LiveCommentListRequest extends CommentListRequest {

    private String liveId;

    public LiveCommentListRequest() {
        // The comment type is fixed at construction, so the caller never sets it.
        setCommentType(CommentConstant.COMMENT_TYPE_LIVE);
    }

    protected LiveCommentListRequest(Parcel in) {
        // Superclass fields first, then liveId, as writeToParcel writes them.
        super(in);
        liveId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    public static final Parcelable.Creator<LiveCommentListRequest> CREATOR = new Parcelable.Creator<LiveCommentListRequest>() {
        @Override
        public LiveCommentListRequest createFromParcel(Parcel source) {
            return new LiveCommentListRequest(source);
        }

        @Override
        public LiveCommentListRequest[] newArray(int size) {
            return new LiveCommentListRequest[size];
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
        return "LiveCommentListRequest{" +
                "liveId='" + liveId + '\'' +
                '}';
    }
}
