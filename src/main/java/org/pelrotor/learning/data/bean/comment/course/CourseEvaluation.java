/*
 * Holds one rated course evaluation as five nullable strings and passes it between components as a
 * Parcelable. It does not extend Comment and has no id field. writeToParcel and the Parcel
 * constructor, reached through CREATOR, handle content, createTime, fromNickname, headerUrl and
 * score in the same fixed sequence, so changing one side without the other misaligns every later
 * field.
 */
package org.pelrotor.learning.data.bean.comment.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rated course evaluation. score is the star mark as text (parsed with Float.valueOf) and
 * createTime is epoch milliseconds as text.
 */
public class CourseEvaluation implements Parcelable {

    private String content; // 评价内容
    private String createTime; // 创建时间
    private String fromNickname; // 评价人昵称
    private String headerUrl; // 评价人头像
    /**
     * Kept as text, so Float.valueOf turns "4.5" into 4.5f but throws NullPointerException on a
     * null score and NumberFormatException on non-numeric text.
     */
    private String score; // 评分

    /**
     * Leaves all five fields null until the setters fill them.
     */
    public CourseEvaluation() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them.
     */
    protected CourseEvaluation(Parcel in) {
        // content must be read first to match the first writeString in writeToParcel.
        content = in.readString();
        createTime = in.readString();
        fromNickname = in.readString();
        headerUrl = in.readString();
        score = in.readString();
    }

    public static final Parcelable.Creator<CourseEvaluation> CREATOR = new Parcelable.Creator<CourseEvaluation>() {
        @Override
        public CourseEvaluation createFromParcel(Parcel source) {
            return new CourseEvaluation(source);
        }

        @Override
        public CourseEvaluation[] newArray(int size) {
            // Returns an array of nulls for Parcel to fill when it reads a typed array.
            return new CourseEvaluation[size];
        }
    };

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.fromNickname);
        dest.writeString(this.headerUrl);
        dest.writeString(this.score);
    }

    @Override
    public String toString() {
        return "CourseEvaluation{" +
                "content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", fromNickname='" + fromNickname + '\'' +
                ", headerUrl='" + headerUrl + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
