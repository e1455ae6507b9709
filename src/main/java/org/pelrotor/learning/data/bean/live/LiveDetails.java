/*
 * Describes one live broadcast decoded from JSON by Gson and carried between Android components as
 * a Parcelable. Gson matches each annotated field against a primary or alternate key, so both
 * camelCase and snake_case payloads fill it, and fields with no annotation match their own names.
 * The class declares only the Parcel constructor, so there is no no-arg constructor. Unparcelling
 * goes through CREATOR into that constructor, which reads the fields in the same fixed order that
 * writeToParcel writes them.
 */
package org.pelrotor.learning.data.bean.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LiveDetails implements Parcelable {

    /**
     * Fields have package access, so classes in the same package can read and write them without
     * going through the accessors.
     */
    @SerializedName(value = "masterTitle", alternate = "master_title")
    String masterTitle;
    String category;
    @SerializedName(value = "categoryName", alternate = "category_name")
    String categoryName;
    @SerializedName(value = "createTime", alternate = "create_time")
    String createTime;
    String description;
    @SerializedName(value = "endTime", alternate = "end_time")
    String endTime;
    /**
     * Set from "id" or "liveId"; when both keys are present, Gson keeps the last one it reads.
     */
    @SerializedName(value = "id", alternate = "liveId")
    String id;
    /**
     * A string rather than a boolean; its getter returns the raw text with no default.
     */
    String isConcern;
    /**
     * The play and push address fields are plain strings; nothing in this class checks their
     * format or chooses between them.
     */
    @SerializedName(value = "playFlvUrl", alternate = "play_flv_url")
    String playFlvUrl;
    @SerializedName(value = "playHlsUrl", alternate = "play_hls_url")
    String playHlsUrl;
    @SerializedName(value = "playRtmpUrl", alternate = "play_rtmp_url")
    String playRtmpUrl;
    @SerializedName(value = "playbackUrl", alternate = "playback_url")
    String playbackUrl;
    /**
     * Price is held as text and never parsed in this class.
     */
    String price;
    @SerializedName(value = "pushUrl", alternate = "push_url")
    String pushUrl;
    @SerializedName(value = "startTime", alternate = "start_time")
    String startTime;
    String subCategory;
    @SerializedName(value = "subCategoryName", alternate = "sub_category_name")
    String subCategoryName;
    String title;
    String type;
    @SerializedName(value = "updateTime", alternate = "update_time")
    String updateTime;
    /**
     * Kept as text; getConcernCount turns null or empty into "0".
     */
    String concernCount;
    String stat;
    /**
     * Filled from the "cover" key or the "mobileCover" key, so both spellings land in this one
     * field.
     */
    @SerializedName(value = "cover", alternate = "mobileCover")
    String cover;
    String coverEnd;
    String coverLiving;


    @SerializedName(value = "masterName", alternate = "master_name")
    String masterName;

    /**
     * Read from the "liveCollect" key; liveCollectCount has no annotation and matches its own
     * name.
     */
    @SerializedName(value = "liveCollect")
    boolean isLiveCollect;
    int liveCollectCount;




    /**
     * Reads the strings in declaration order, then the int, then the boolean byte. writeToParcel
     * must produce exactly this order, and a field added to one method but not the other shifts
     * every value after it.
     */
    protected LiveDetails(Parcel in) {
        masterTitle = in.readString();
        category = in.readString();
        categoryName = in.readString();
        createTime = in.readString();
        description = in.readString();
        endTime = in.readString();
        id = in.readString();
        isConcern = in.readString();
        playFlvUrl = in.readString();
        playHlsUrl = in.readString();
        playRtmpUrl = in.readString();
        playbackUrl = in.readString();
        price = in.readString();
        pushUrl = in.readString();
        startTime = in.readString();
        subCategory = in.readString();
        subCategoryName = in.readString();
        title = in.readString();
        type = in.readString();
        updateTime = in.readString();
        concernCount = in.readString();
        stat = in.readString();
        cover = in.readString();
        coverEnd = in.readString();
        coverLiving = in.readString();
        masterName = in.readString();
        // The count comes before the flag here, the reverse of FunnyArt's layout. This works only
        // because writeToParcel also writes the int first.
        liveCollectCount = in.readInt();
        // The flag travels as one byte; any non-zero value reads as true.
        isLiveCollect = in.readByte() != 0;

    }

    public String getMasterTitle() {
        return masterTitle;
    }

    public void setMasterTitle(String masterTitle) {
        this.masterTitle = masterTitle;
    }

    public String getPlayFlvUrl() {
        return playFlvUrl;
    }

    public void setPlayFlvUrl(String playFlvUrl) {
        this.playFlvUrl = playFlvUrl;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverEnd() {
        return coverEnd;
    }

    public void setCoverEnd(String coverEnd) {
        this.coverEnd = coverEnd;
    }

    public String getCoverLiving() {
        return coverLiving;
    }

    public void setCoverLiving(String coverLiving) {
        this.coverLiving = coverLiving;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns "0" when the stored text is null or empty and leaves the field unchanged; every
     * other getter here returns its field as is.
     */
    public String getConcernCount() {
        return TextUtils.isEmpty(concernCount)?"0":concernCount;
    }

    public void setConcernCount(String concernCount) {
        this.concernCount = concernCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(String isConcern) {
        this.isConcern = isConcern;
    }

    public String getPlayHlsUrl() {
        return playHlsUrl;
    }

    public void setPlayHlsUrl(String playHlsUrl) {
        this.playHlsUrl = playHlsUrl;
    }

    public String getPlayRtmpUrl() {
        return playRtmpUrl;
    }

    public void setPlayRtmpUrl(String playRtmpUrl) {
        this.playRtmpUrl = playRtmpUrl;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLiveCollectCount() {
        return liveCollectCount;
    }

    public void setLiveCollectCount(int liveCollectCount) {
        this.liveCollectCount = liveCollectCount;
    }

    /**
     * The getter and setter drop the "is" prefix of the field, following Java bean naming for
     * booleans.
     */
    public boolean isLiveCollect() {
        return isLiveCollect;
    }

    public void setLiveCollect(boolean liveCollect) {
        isLiveCollect = liveCollect;
    }

    /**
     * The Android framework uses this static CREATOR to unparcel instances; it hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<LiveDetails> CREATOR = new Creator<LiveDetails>() {
        @Override
        public LiveDetails createFromParcel(Parcel in) {
            return new LiveDetails(in);
        }

        // Returns an array of the requested size with every entry null.
        @Override
        public LiveDetails[] newArray(int size) {
            return new LiveDetails[size];
        }
    };

    /**
     * Zero, because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 26 strings, then the int, then the boolean as 1 or 0. The flags argument is
     * ignored, and null strings are written so they read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(masterTitle);
        dest.writeString(category);
        dest.writeString(categoryName);
        dest.writeString(createTime);
        dest.writeString(description);
        dest.writeString(endTime);
        dest.writeString(id);
        dest.writeString(isConcern);
        dest.writeString(playFlvUrl);
        dest.writeString(playHlsUrl);
        dest.writeString(playRtmpUrl);
        dest.writeString(playbackUrl);
        dest.writeString(price);
        dest.writeString(pushUrl);
        dest.writeString(startTime);
        dest.writeString(subCategory);
        dest.writeString(subCategoryName);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(updateTime);
        dest.writeString(concernCount);
        dest.writeString(stat);
        dest.writeString(cover);
        dest.writeString(coverEnd);
        dest.writeString(coverLiving);
        dest.writeString(masterName);
        dest.writeInt(liveCollectCount);
        // Must stay the final write so that it matches the constructor's last read.
        dest.writeByte((byte) (isLiveCollect ? 1 : 0));
    }

}
