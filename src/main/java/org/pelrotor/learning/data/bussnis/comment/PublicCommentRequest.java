/*
 * Describes a request to publish a comment: whether it is new or a reply, the comment kind, and
 * for a reply the target's text, comment id and nickname. It also carries the screen title and a
 * statistics title. PublicCommentRequestFactory fills it, and it crosses Android components as a
 * Parcelable whose seven fields are written and read in one fixed order: the int type, then six
 * strings. A new field must be added at the same place in both the parcel constructor and
 * writeToParcel.
 */
package org.pelrotor.learning.data.bussnis.comment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发表评论请求<br/>
 */

public class PublicCommentRequest implements Parcelable {

    /**
     * Holds PUBLISH_NEW_COMMENT (0) or PUBLISH_REPLY_COMMENT (1); the int default makes an unset
     * request a new comment.
     */
    @CommentConstant.PublishCommentType
    private int publishCommentType;
    /**
     * The publishing factory reads this to pick the title for a new comment: the course-section
     * kind gets the discuss title, and every other kind gets the comment title.
     */
    @CommentConstant.CommentType
    private String commentType;
    /**
     * For a reply, these three fields hold the text being answered, its comment id and the
     * author's nickname. The factory's short overloads pass empty strings for all three.
     */
    private String replyTo;
    private String commentId;
    private String replyNickName;
    /**
     * For a reply, the factory builds this from a format string and the user nickname returned for
     * replyNickName; otherwise it is a fixed string.
     */
    private String title;
    private String uMengPageStatisticsTitle;


    /**
     * All strings start null and publishCommentType starts at 0.
     */
    public PublicCommentRequest() {
        super();
    }

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================

    public int getPublishCommentType() {
        return publishCommentType;
    }

    public void setPublishCommentType(int publishCommentType) {
        this.publishCommentType = publishCommentType;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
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

    public void setuMengPageStatisticsTitle(String uMengPageStatisticsTitle) {
        this.uMengPageStatisticsTitle = uMengPageStatisticsTitle;
    }

    @Override
    public String toString() {
        return "PublicCommentRequest{" +
                "publishCommentType=" + publishCommentType +
                ", commentType='" + commentType + '\'' +
                ", replyTo='" + replyTo + '\'' +
                ", commentId='" + commentId + '\'' +
                ", replyNickName='" + replyNickName + '\'' +
                ", title='" + title + '\'' +
                ", uMengPageStatisticsTitle='" + uMengPageStatisticsTitle + '\'' +
                '}';
    }

    protected PublicCommentRequest(Parcel in) {
        // Reads in the exact order writeToParcel writes: the int first, then six strings. A
        // mismatch would shift every later field into the wrong place.
        publishCommentType = in.readInt();
        commentType = in.readString();
        replyTo = in.readString();
        commentId = in.readString();
        replyNickName = in.readString();
        title = in.readString();
        uMengPageStatisticsTitle = in.readString();
    }

    /**
     * Builds a plain PublicCommentRequest, so this creator restores only the seven fields above.
     */
    public static final Creator<PublicCommentRequest> CREATOR = new Creator<PublicCommentRequest>() {
        @Override
        public PublicCommentRequest createFromParcel(Parcel in) {
            return new PublicCommentRequest(in);
        }

        @Override
        public PublicCommentRequest[] newArray(int size) {
            return new PublicCommentRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor step for step.
        dest.writeInt(publishCommentType);
        dest.writeString(commentType);
        dest.writeString(replyTo);
        dest.writeString(commentId);
        dest.writeString(replyNickName);
        dest.writeString(title);
        dest.writeString(uMengPageStatisticsTitle);
    }
}
