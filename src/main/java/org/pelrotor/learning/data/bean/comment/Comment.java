/*
 * Carries one comment or reply as nine nullable strings and moves it between Android components as
 * a Parcelable. writeToParcel emits the fields in one fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. The two lists must change
 * together: a field added to one side only shifts every later value. Subclasses call super first
 * at both ends and append their own fields behind this block.
 */
package org.pelrotor.learning.data.bean.comment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment or a reply. fromId/fromNickname/headerUrl describe the author; toId and toNickname are
 * set only on a reply and name the user replied to. Times are epoch milliseconds as text.
 * Subclasses add the id of the commented item after this data in the parcel.
 */
public class Comment implements Parcelable {

    private String id; // 评论编号
    private String content; // 评论内容
    private String createTime; // 创建时间
    private String updateTime; // 更新时间
    private String fromId; // 评论人编号
    private String fromNickname; // 评论人昵称
    private String headerUrl; // 评论人头像
    /**
     * Left null on a top-level comment; writeString and readString carry null through unchanged,
     * so a round trip still tells a comment from a reply.
     */
    private String toId; // 被回复人编号
    private String toNickname; // 被回复人昵称

    /**
     * Leaves every field null until the setters fill them in.
     */
    public Comment() {
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them.
     */
    protected Comment(Parcel in) {
        // Must stay first because it pairs with the first writeString, and a subclass reads its
        // own fields only after all nine of these.
        id = in.readString();
        content = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        fromId = in.readString();
        fromNickname = in.readString();
        headerUrl = in.readString();
        toId = in.readString();
        toNickname = in.readString();
    }

    /**
     * Always builds a plain Comment, so a parcel written by a subclass has to be read through that
     * subclass's own CREATOR, or its trailing fields are left unread.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            // Returns an array of nulls for Parcel to fill when it reads a typed array.
            return new Comment[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    @Override
    public int describeContents() {
        // Zero because every field is a string and none is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.fromId);
        dest.writeString(this.fromNickname);
        dest.writeString(this.headerUrl);
        dest.writeString(this.toId);
        dest.writeString(this.toNickname);
    }

    @Override
    public String toString() {
        return "Comment{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", fromId='" + fromId + '\'' +
                ", fromNickname='" + fromNickname + '\'' +
                ", headerUrl='" + headerUrl + '\'' +
                ", toId='" + toId + '\'' +
                ", toNickname='" + toNickname + '\'' +
                '}';
    }
}
