/*
 * Holds one news article both as the JSON model and as a Parcelable. Gson maps the five boolean
 * flags through @SerializedName onto bare JSON keys, while the fields keep an is prefix. The
 * Parcel constructor and writeToParcel share one layout of ten strings, one int and five bytes, so
 * both must change together. getShowContent passes summary and content to LTLogicUtils.getShowHtml
 * to build the HTML body.
 */
package org.pelrotor.learning.data.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 * A news article. type "text_url" means content is a URL to load; "text_html" means content is
 * HTML, shown after the summary block (getShowContent). Times are epoch milliseconds as text;
 * commentNum and loveNum are counts kept as text. Flags use the JSON keys top, containVideo,
 * canReview, love and collect, as FunnyArt does.
 */
public class NewsDetails implements Parcelable {

    private String id; // 资讯编号
    private String title; // 标题
    private String author; // 作者
    private String type; // 内容类型
    private String content; // 内容或链接
    private String summary; // 导读
    private String cover; // 封面
    private String createTime; // 创建时间
    /**
     * These counts arrive as text, so a caller must parse them before doing arithmetic;
     * collectCount below is already an int.
     */
    private String commentNum; // 评论数
    private String loveNum; // 点赞数
    private int collectCount; // 收藏数

    /**
     * Gson matches by the annotated key, so renaming the field leaves the JSON mapping unchanged,
     * while renaming the key breaks it.
     */
    @SerializedName(value = "top")
    private boolean isTop; // 是否置顶
    @SerializedName(value = "containVideo")
    private boolean isContainVideo; // 是否包含视频
    @SerializedName(value = "canReview")
    private boolean isCanReview; // 是否允许评论
    @SerializedName(value = "love")
    private boolean isLove; // 是否已点赞
    /**
     * The JSON key is "collect", as in Course and FunnyArt.
     */
    @SerializedName(value = "collect")
    private boolean iscollect; // 是否已收藏

    /**
     * Leaves every string null, collectCount at 0 and each flag false until set.
     */
    public NewsDetails() {
    }

    /**
     * Reads in the order writeToParcel writes: ten strings, collectCount, then the five flags as
     * bytes.
     */
    protected NewsDetails(Parcel in) {
        id = in.readString();
        title = in.readString();
        author = in.readString();
        type = in.readString();
        content = in.readString();
        summary = in.readString();
        cover = in.readString();
        createTime = in.readString();
        commentNum = in.readString();
        loveNum = in.readString();
        // The int sits between the strings and the flag bytes, exactly as written; one read too
        // many or too few shifts every later field.
        collectCount = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0, so each flag
        // survives a round trip.
        isTop = in.readByte() != 0;
        isContainVideo = in.readByte() != 0;
        isCanReview = in.readByte() != 0;
        isLove = in.readByte() != 0;
        iscollect = in.readByte() != 0;
    }

    /**
     * CREATOR hands each parcel to the Parcel constructor; newArray only allocates, leaving every
     * slot null.
     */
    public static final Parcelable.Creator<NewsDetails> CREATOR = new Parcelable.Creator<NewsDetails>() {
        @Override
        public NewsDetails createFromParcel(Parcel source) {
            return new NewsDetails(source);
        }

        @Override
        public NewsDetails[] newArray(int size) {
            return new NewsDetails[size];
        }
    };

    /**
     * HTML shown for "text_html" articles: the summary block (when there is a summary) followed by
     * the content.
     */
    public String getShowContent() {
        // Nothing is cached: the HTML is rebuilt from the current summary and content on each
        // call.
        return LTLogicUtils.getShowHtml(summary, content);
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getLoveNum() {
        return loveNum;
    }

    public void setLoveNum(String loveNum) {
        this.loveNum = loveNum;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isContainVideo() {
        return isContainVideo;
    }

    public void setContainVideo(boolean containVideo) {
        isContainVideo = containVideo;
    }

    public boolean isCanReview() {
        return isCanReview;
    }

    public void setCanReview(boolean canReview) {
        isCanReview = canReview;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setLove(boolean love) {
        isLove = love;
    }

    /**
     * Keeps the field's lowercase spelling; the JSON key stays collect through the annotation,
     * whatever this accessor is named.
     */
    public boolean iscollect() {
        return iscollect;
    }

    /**
     * The setter also keeps the lowercase spelling, setIscollect rather than a name derived from
     * collect.
     */
    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. The Parcel constructor reads the same types in the
        // same order, so any added field must go into both at the same position.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.summary);
        dest.writeString(this.cover);
        dest.writeString(this.createTime);
        dest.writeString(this.commentNum);
        dest.writeString(this.loveNum);
        // Written as a full int rather than a byte, so collectCount values beyond the byte range
        // survive the round trip.
        dest.writeInt(this.collectCount);
        // Booleans go out as one byte each, 1 or 0.
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeByte((byte) (isContainVideo ? 1 : 0));
        dest.writeByte((byte) (isCanReview ? 1 : 0));
        dest.writeByte((byte) (isLove ? 1 : 0));
        dest.writeByte((byte) (iscollect ? 1 : 0));
    }

    @Override
    public String toString() {
        // Leaves out content and summary, so their text never appears in this output.
        return "NewsDetails{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", type='" + type + '\'' +
                ", cover='" + cover + '\'' +
                ", createTime='" + createTime + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", loveNum='" + loveNum + '\'' +
                ", collectCount=" + collectCount +
                ", isTop=" + isTop +
                ", isContainVideo=" + isContainVideo +
                ", isCanReview=" + isCanReview +
                ", isLove=" + isLove +
                ", iscollect=" + iscollect +
                '}';
    }
}
