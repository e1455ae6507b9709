package org.pelrotor.learning.data.bean.mentor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mentor. cover is the list image and width/height are its pixel size, used to keep the aspect
 * ratio in the staggered grid; mobileCover is the home-page image and banner the header of the
 * mentor's page. mentorInfo is HTML.
 */
public class Mentor implements Parcelable {

    private String id; // 导师编号
    private String mentorName; // 导师名称
    private String position; // 导师职位
    private String cover; // 列表封面
    private String mobileCover; // 首页封面
    private String banner; // 主页头图
    private String mentorInfo; // 导师介绍（HTML）
    private float width; // 封面宽度
    private float height; // 封面高度

    public Mentor() {
    }

    /**
     * Reads in the order writeToParcel writes: the seven strings, then width and height.
     */
    protected Mentor(Parcel in) {
        id = in.readString();
        mentorName = in.readString();
        position = in.readString();
        cover = in.readString();
        mobileCover = in.readString();
        banner = in.readString();
        mentorInfo = in.readString();
        width = in.readFloat();
        height = in.readFloat();
    }

    public static final Parcelable.Creator<Mentor> CREATOR = new Parcelable.Creator<Mentor>() {
        @Override
        public Mentor createFromParcel(Parcel source) {
            return new Mentor(source);
        }

        @Override
        public Mentor[] newArray(int size) {
            return new Mentor[size];
        }
    };

    /**
     * True only when both sizes are positive, so dividing by the width is safe.
     */
    public boolean hasCoverSize() {
        return width > 0 && height > 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMentorName() {
        return mentorName;
    }

    public void setMentorName(String mentorName) {
        this.mentorName = mentorName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMobileCover() {
        return mobileCover;
    }

    public void setMobileCover(String mobileCover) {
        this.mobileCover = mobileCover;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getMentorInfo() {
        return mentorInfo;
    }

    public void setMentorInfo(String mentorInfo) {
        this.mentorInfo = mentorInfo;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mentorName);
        dest.writeString(this.position);
        dest.writeString(this.cover);
        dest.writeString(this.mobileCover);
        dest.writeString(this.banner);
        dest.writeString(this.mentorInfo);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
    }

    @Override
    public String toString() {
        return "Mentor{" +
                "id='" + id + '\'' +
                ", mentorName='" + mentorName + '\'' +
                ", position='" + position + '\'' +
                ", cover='" + cover + '\'' +
                ", mobileCover='" + mobileCover + '\'' +
                ", banner='" + banner + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
