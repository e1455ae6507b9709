/*
 * Describes what a comment list screen needs: a comment kind, a title, a statistics page title and
 * whether the user may post. The subclasses named in the class comment add the id of the item
 * being commented on, and CommentListRequestFactory fills the shared fields. Parcel order is
 * commentType, title, statistics title, then the flag as a byte. The constructor and writeToParcel
 * must keep that order together.
 */
package org.pelrotor.learning.data.bussnis.comment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论列表请求信息<br/>
 * 参考实现类： {@link org.pelrotor.learning.data.bussnis.comment.news.NewsCommentListRequest}， {@link org.pelrotor.learning.data.bussnis.comment.course.CourseSectionCommentListRequest}，
 * {@link org.pelrotor.learning.data.bussnis.comment.live.LiveCommentListRequest}
 */

public class CommentListRequest implements Parcelable {
    /**
     * Meant to hold one of the CommentConstant.CommentType strings. No default is given here, so
     * it is null until something sets it or a parcel fills it.
     */
    @CommentConstant.CommentType
    private String commentType;
    private String title;
    private String uMengPageStatisticsTitle;
    /** 评论请求标志：可以 True，不可是 False */
    private boolean isCanPublishComment = true;

    /**
     * Leaves every string null and the publish flag at its default of true, so a new request
     * allows posting until told otherwise.
     */
    public CommentListRequest() {
        super();
    }

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getuMengPageStatisticsTitle() {
        return uMengPageStatisticsTitle;
    }

    public boolean isCanPublishComment() {
        return isCanPublishComment;
    }

    public void setCanPublishComment(boolean canPublishComment) {
        isCanPublishComment = canPublishComment;
    }

    public void setuMengPageStatisticsTitle(String uMengPageStatisticsTitle) {
        this.uMengPageStatisticsTitle = uMengPageStatisticsTitle;
    }

    @Override
    public String toString() {
        return "CommentListRequest{" +
                "commentType='" + commentType + '\'' +
                ", title='" + title + '\'' +
                ", uMengPageStatisticsTitle='" + uMengPageStatisticsTitle + '\'' +
                ", isCanPublishComment=" + isCanPublishComment +
                '}';
    }

    protected CommentListRequest(Parcel in) {
        commentType = in.readString();
        title = in.readString();
        uMengPageStatisticsTitle = in.readString();
        // Any nonzero byte reads back as true; writeToParcel writes 1 or 0.
        isCanPublishComment = in.readByte() != 0;
    }
    
    /**
     * Builds a plain CommentListRequest from a parcel, so this creator restores only the four
     * fields above.
     */
    public static final Creator<CommentListRequest> CREATOR = new Creator<CommentListRequest>() {
        @Override
        public CommentListRequest createFromParcel(Parcel in) {
            return new CommentListRequest(in);
        }

        @Override
        public CommentListRequest[] newArray(int size) {
            return new CommentListRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentType);
        dest.writeString(title);
        dest.writeString(uMengPageStatisticsTitle);
        dest.writeByte((byte) (isCanPublishComment ? 1 : 0));
    }
}
