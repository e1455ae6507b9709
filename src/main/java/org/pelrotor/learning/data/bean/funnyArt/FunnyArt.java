/*
 * Holds one item decoded from JSON by Gson and passed between Android components as a Parcelable.
 * Where an alternate name is declared, Gson accepts both the camelCase and the snake_case key. The
 * Parcel constructor and writeToParcel copy every field in one fixed sequence, so the two must
 * stay in step. Love and review counts are kept as strings, and their getters return "0" when the
 * value is missing.
 */
package org.pelrotor.learning.data.bean.funnyArt;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FunnyArt implements Parcelable {

    /**
     * Filled from either the "id" key or the "funnyId" key; if a payload carries both, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "id", alternate = "funnyId")
    private String id;
    /**
     * Fields with no annotation, like these, are matched by their own field name under Gson's
     * default naming.
     */
    private String title;
    private String cover;
    private String mobileCover;
    private String video;
    @SerializedName(value = "videoTime", alternate = "video_time")
    private String videoTime;
    private String description;

    @SerializedName(value = "recommendOne", alternate = "recommend_one")
    private String recommendOne;
    @SerializedName(value = "recommendTwo", alternate = "recommend_two")
    private String recommendTwo;
    @SerializedName(value = "recommendThree", alternate = "recommend_three")
    private String recommendThree;

    /**
     * Stored as text; getLoveNum and getReviewNum turn null or empty into "0" on read.
     */
    @SerializedName(value = "loveNum", alternate = "love_num")
    private String loveNum;
    @SerializedName(value = "reviewNum", alternate = "review_num")
    private String reviewNum;

    @SerializedName(value = "createTime", alternate = "create_time")
    private String createTime;
    @SerializedName(value = "updateTime", alternate = "update_time")
    private String updateTime;

    /**
     * The JSON keys drop the "is" prefix: "top", "show" and "love" set these flags, and a missing
     * key leaves a flag at false.
     */
    @SerializedName(value = "top")
    private boolean isTop;
    @SerializedName(value = "show")
    private boolean isShow;
    @SerializedName(value = "love")
    private boolean isLove;


    /**
     * Read from the "collect" key. collectCount below has no annotation and is an int, unlike the
     * string counts above.
     */
    @SerializedName(value = "collect")
    private boolean iscollect;
    private int collectCount;
    public String getMobileCover() {
        return mobileCover;
    }

    public void setMobileCover(String mobileCover) {
        this.mobileCover = mobileCover;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRecommendOne() {
        return recommendOne;
    }

    public void setRecommendOne(String recommendOne) {
        this.recommendOne = recommendOne;
    }

    public String getRecommendTwo() {
        return recommendTwo;
    }

    public void setRecommendTwo(String recommendTwo) {
        this.recommendTwo = recommendTwo;
    }

    public String getRecommendThree() {
        return recommendThree;
    }

    public void setRecommendThree(String recommendThree) {
        this.recommendThree = recommendThree;
    }

    /**
     * Returns "0" for both null and "" because TextUtils.isEmpty checks both; the stored field
     * itself is left unchanged.
     */
    public String getLoveNum() {
        return TextUtils.isEmpty(loveNum) ? "0" : loveNum;
    }

    public void setLoveNum(String loveNum) {
        this.loveNum = loveNum;
    }

    public boolean iscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * Same fallback as getLoveNum: null or empty becomes "0".
     */
    public String getReviewNum() {
        return TextUtils.isEmpty(reviewNum)?"0":reviewNum;
    }

    public void setReviewNum(String reviewNum) {
        this.reviewNum = reviewNum;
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

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setLove(boolean love) {
        isLove = love;
    }

    /**
     * Leaves out mobileCover, iscollect and collectCount, so two objects that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "FunnyArt{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", video='" + video + '\'' +
                ", videoTime='" + videoTime + '\'' +
                ", description='" + description + '\'' +
                ", recommendOne='" + recommendOne + '\'' +
                ", recommendTwo='" + recommendTwo + '\'' +
                ", recommendThree='" + recommendThree + '\'' +
                ", loveNum='" + loveNum + '\'' +
                ", reviewNum='" + reviewNum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isTop=" + isTop +
                ", isShow=" + isShow +
                ", isLove=" + isLove +
                '}';
    }

    /**
     * The public no-arg constructor lets Gson create instances directly, with every field starting
     * at its Java default.
     */
    public FunnyArt() {
    }

    /**
     * Reads values in the exact sequence writeToParcel writes them, which is not the field
     * declaration order (mobileCover comes second). A new field must be added at the same position
     * in both methods, or every later value shifts.
     */
    protected FunnyArt(Parcel in) {
        id = in.readString();
        mobileCover = in.readString();
        title = in.readString();
        cover = in.readString();
        video = in.readString();
        videoTime = in.readString();
        description = in.readString();
        recommendOne = in.readString();
        recommendTwo = in.readString();
        recommendThree = in.readString();
        loveNum = in.readString();
        reviewNum = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        // Each flag was written as one byte, 1 for true and 0 for false, so any non-zero byte
        // reads as true.
        isTop = in.readByte() != 0;
        isShow = in.readByte() != 0;
        isLove = in.readByte() != 0;
        iscollect = in.readByte() != 0;
        collectCount = in.readInt();
    }

    /**
     * Zero, because no field holds a file descriptor that needs special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Parcel writes null strings as null, so null fields come back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mobileCover);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(video);
        dest.writeString(videoTime);
        dest.writeString(description);
        dest.writeString(recommendOne);
        dest.writeString(recommendTwo);
        dest.writeString(recommendThree);
        dest.writeString(loveNum);
        dest.writeString(reviewNum);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeByte((byte) (isLove ? 1 : 0));
        dest.writeByte((byte) (iscollect ? 1 : 0));
        dest.writeInt(collectCount);
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild objects; createFromParcel
     * passes the Parcel to the protected constructor.
     */
    public static final Creator<FunnyArt> CREATOR = new Creator<FunnyArt>() {
        @Override
        public FunnyArt createFromParcel(Parcel in) {
            return new FunnyArt(in);
        }

        // Supplies a typed array with every entry null, used when a whole FunnyArt array is
        // unparcelled.
        @Override
        public FunnyArt[] newArray(int size) {
            return new FunnyArt[size];
        }
    };
}
