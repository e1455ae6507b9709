/*
 * Describes one course as exchanged with the server through Gson and passed between Android
 * components as a Parcel. Gson fills the fields by name, and SerializedName annotations let
 * several JSON keys land in one field. The public no-argument constructor lets code build an empty
 * instance by hand. Flag-like values such as hot, open-class and purchased stay as strings and are
 * converted to booleans on each read through LTLogicUtils.isTrue. The Parcel constructor and
 * writeToParcel must list every field in identical order, with the collect flag and count appended
 * last.
 */
package org.pelrotor.learning.data.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelrotor.learning.data.bean.activity.LTActivity;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 * 课程的实体类
 */

public class Course implements Parcelable {

    /**
     * Gson reads this field from either an "id" or a "courseId" key and always writes it back as
     * "id". If one JSON object holds both keys, Gson keeps the last one it processes.
     */
    @SerializedName(value = "id", alternate = "courseId")
    private String id; // 课程编号
    private String categoryId; // 分类编号
    private String courseCategory; // 课程栏目
    private String courseName; // 课程名称
    private String courseTotal; // 课时
    /**
     * Accepts either "cover" or "mobileCover" as the JSON key, and serialization always uses
     * "cover".
     */
    @SerializedName(value = "cover", alternate = "mobileCover")
    private String cover; // 课程主题封面
    private String createTime; // 创建时间
    private String cycle; // 周期
    private String description; // 课程描述
    private String isHot; // 是否热门
    private String language; // 语言分类
    private String listIcon; // 列表页图标
    private String mentorId; // 导师ID
    private String mentorName; // 导师名称
    private String position; // 导师职位
    /**
     * Kept as a float and parcelled with writeFloat/readFloat, so it holds binary float precision
     * rather than exact decimal amounts.
     */
    private float price; // 课程价格
    private String sort; // 排序
    private String status; // 课程状态
    private String subCategoryId; // 子分类
    private String updateCourseCount; // 更新课时
    private String updateFrequency; // 更新频率
    private String weeklyCycle; // 更新周期
    private int view; // 浏览次数
    private String isOpenClass; // 是否开班授课

    private String courseInfo; // 了解课程
    private String mentorInfo; // 了解导师
    private String previewVideo; // 视频预览
    /**
     * Filled from "isHave" or "isBuy". The raw text is kept here, and isPurchased() turns it into
     * a boolean.
     */
    @SerializedName(value = "isHave", alternate = "isBuy")
    private String isHave; // 是否已购买

    /**
     * The JSON key is "collect", not the field name, so renaming this field does not change the
     * wire format. Its getter is iscollect(), which follows the field's spelling.
     */
    @SerializedName("collect")
    private boolean iscollect; //收藏

    /**
     * Parcelled as the final int of the stream, right after the iscollect byte.
     */
    private int collectCount;//收藏数量

    /**
     * Like meCourseDisDataList, this list is parcelled with writeTypedList, so its element type
     * must stay Parcelable with a CREATOR.
     */
    @SerializedName("courseActivityList")
    private List<LTActivity> courseActivityList;// 上课时间列表
    /**
     * The JSON key "courseCommentIsMe" fills this list of CourseEvaluation items, and it stays
     * null when the key is absent.
     */
    @SerializedName("courseCommentIsMe")
    private List<CourseEvaluation> meCourseDisDataList; // 课程跟进的评论
    /**
     * Both counts are parcelled as ints directly after the two typed lists.
     */
    private int completeCount;
    private int count;

    private String customerId;
    private String orderId;
    private String rate; // 评论打分

    /**
     * Returns 0 because no field holds a file descriptor or other special object that a Parcel
     * would need flagged.
     */
    @Override
    public int describeContents() {
        return 0;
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
     * Writes 37 values in a fixed order that forms the wire format read by Course(Parcel). Each
     * write must sit at the same position as its matching read, or every later value is read into
     * the wrong field or as the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.categoryId);
        dest.writeString(this.courseCategory);
        dest.writeString(this.courseName);
        dest.writeString(this.courseTotal);
        dest.writeString(this.cover);
        dest.writeString(this.createTime);
        dest.writeString(this.cycle);
        dest.writeString(this.description);
        dest.writeString(this.isHot);
        dest.writeString(this.language);
        dest.writeString(this.listIcon);
        dest.writeString(this.mentorId);
        dest.writeString(this.mentorName);
        dest.writeString(this.position);
        dest.writeFloat(this.price);
        dest.writeString(this.sort);
        dest.writeString(this.status);
        dest.writeString(this.subCategoryId);
        dest.writeString(this.updateCourseCount);
        dest.writeString(this.updateFrequency);
        dest.writeString(this.weeklyCycle);
        dest.writeInt(this.view);
        dest.writeString(this.isOpenClass);
        dest.writeString(this.courseInfo);
        dest.writeString(this.mentorInfo);
        dest.writeString(this.previewVideo);
        dest.writeString(this.isHave);
        // writeTypedList writes -1 for a null list, and createTypedArrayList returns null for it.
        // A missing activity or comment list therefore stays null after the round trip rather than
        // becoming empty.
        dest.writeTypedList(this.courseActivityList);
        dest.writeTypedList(this.meCourseDisDataList);
        dest.writeInt(this.completeCount);
        dest.writeInt(this.count);
        dest.writeString(this.customerId);
        dest.writeString(this.orderId);
        dest.writeString(this.rate);
        // The flag goes out as a single byte, 1 for true and 0 for false, and the constructor maps
        // any non-zero byte back to true.
        dest.writeByte((byte) (iscollect ? 1 : 0));
        dest.writeInt(collectCount);
    }

    /**
     * Leaves every field at its default (null strings and lists, 0 for numbers, false for
     * iscollect) for callers that fill a course through setters.
     */
    public Course() {
    }

    /**
     * Reads back the 37 values that writeToParcel wrote, in the same order. A new field needs its
     * read inserted here at the same position as its write.
     */
    protected Course(Parcel in) {
        this.id = in.readString();
        this.categoryId = in.readString();
        this.courseCategory = in.readString();
        this.courseName = in.readString();
        this.courseTotal = in.readString();
        this.cover = in.readString();
        this.createTime = in.readString();
        this.cycle = in.readString();
        this.description = in.readString();
        this.isHot = in.readString();
        this.language = in.readString();
        this.listIcon = in.readString();
        this.mentorId = in.readString();
        this.mentorName = in.readString();
        this.position = in.readString();
        this.price = in.readFloat();
        this.sort = in.readString();
        this.status = in.readString();
        this.subCategoryId = in.readString();
        this.updateCourseCount = in.readString();
        this.updateFrequency = in.readString();
        this.weeklyCycle = in.readString();
        this.view = in.readInt();
        this.isOpenClass = in.readString();
        this.courseInfo = in.readString();
        this.mentorInfo = in.readString();
        this.previewVideo = in.readString();
        this.isHave = in.readString();
        // Each typed list is rebuilt with its element type's own CREATOR, so LTActivity and
        // CourseEvaluation must stay Parcelable.
        this.courseActivityList = in.createTypedArrayList(LTActivity.CREATOR);
        this.meCourseDisDataList = in.createTypedArrayList(CourseEvaluation.CREATOR);
        this.completeCount = in.readInt();
        this.count = in.readInt();
        this.customerId = in.readString();
        this.orderId = in.readString();
        this.rate = in.readString();
        this.iscollect=in.readByte() != 0;
        this.collectCount=in.readInt();
    }

    /**
     * Android uses this static CREATOR to build a Course from a Parcel through the protected
     * constructor and to allocate Course arrays of the requested size.
     */
    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseTotal() {
        return courseTotal;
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

    public String getCycle() {
        return cycle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Converts the raw isHot string on every call, while getIsHot() returns the same value
     * unconverted.
     */
    public boolean isHot() {
        return LTLogicUtils.isTrue(isHot);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getListIcon() {
        return listIcon;
    }

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getMentorName() {
        return mentorName;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getUpdateCourseCount() {
        return updateCourseCount;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    public String getWeeklyCycle() {
        return weeklyCycle;
    }

    /**
     * Applies the same conversion as isHot() to the open-class flag, and getIsOpenClass() exposes
     * the raw text.
     */
    public boolean isOpenClass() {
        return LTLogicUtils.isTrue(isOpenClass);
    }

    public void setIsOpenClass(String isOpenClass) {
        this.isOpenClass = isOpenClass;
    }

    public String getPosition() {
        return position;
    }

    public int getView() {
        return view;
    }

    /**
     * Treats both a null field and the literal text "null" as missing and returns "" for them, so
     * callers never get null or the word "null". Any other text, including whitespace, passes
     * through unchanged.
     */
    public String getCourseInfo() {
        return (courseInfo != null && !courseInfo.equals("null")) ? courseInfo : "";
    }

    public void setCourseInfo(String courseInfo) {
        this.courseInfo = courseInfo;
    }

    /**
     * Follows the same rule as getCourseInfo(): a stored "null" or null yields "", while "abc" is
     * returned as is.
     */
    public String getMentorInfo() {
        return (mentorInfo != null && !mentorInfo.equals("null")) ? mentorInfo : "";
    }

    public void setMentorInfo(String mentorInfo) {
        this.mentorInfo = mentorInfo;
    }

    /**
     * Purchase state comes from the same isHave string that getIsHave() returns raw. It is
     * converted on each call, so setIsHave changes the result immediately.
     */
    public boolean isPurchased() {
        return LTLogicUtils.isTrue(isHave);
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public List<LTActivity> getCourseActivityList() {
        return courseActivityList;
    }

    public List<CourseEvaluation> getMeCourseDisDataList() {
        return meCourseDisDataList;
    }

    public String getPreviewVideo() {
        return previewVideo;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    public void setCourseTotal(String courseTotal) {
        this.courseTotal = courseTotal;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setListIcon(String listIcon) {
        this.listIcon = listIcon;
    }

    public void setMentorName(String mentorName) {
        this.mentorName = mentorName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setUpdateCourseCount(String updateCourseCount) {
        this.updateCourseCount = updateCourseCount;
    }

    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public void setWeeklyCycle(String weeklyCycle) {
        this.weeklyCycle = weeklyCycle;
    }

    public void setView(int view) {
        this.view = view;
    }

    public String getIsOpenClass() {
        return isOpenClass;
    }

    public void setPreviewVideo(String previewVideo) {
        this.previewVideo = previewVideo;
    }

    public void setCourseActivityList(List<LTActivity> courseActivityList) {
        this.courseActivityList = courseActivityList;
    }

    public void setMeCourseDisDataList(List<CourseEvaluation> meCourseDisDataList) {
        this.meCourseDisDataList = meCourseDisDataList;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }


    /**
     * Prints the raw courseInfo and mentorInfo fields, so a stored "null" appears here even though
     * the getters would return "".
     */
    @Override
    public String toString() {
        return "Course{" +
                "id='" + id + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", courseCategory='" + courseCategory + '\'' +
                ", courseName='" + courseName + '\'' +
                ", courseTotal='" + courseTotal + '\'' +
                ", cover='" + cover + '\'' +
                ", createTime='" + createTime + '\'' +
                ", cycle='" + cycle + '\'' +
                ", description='" + description + '\'' +
                ", isHot='" + isHot + '\'' +
                ", language='" + language + '\'' +
                ", listIcon='" + listIcon + '\'' +
                ", mentorId='" + mentorId + '\'' +
                ", mentorName='" + mentorName + '\'' +
                ", position='" + position + '\'' +
                ", price=" + price +
                ", sort='" + sort + '\'' +
                ", status='" + status + '\'' +
                ", subCategoryId='" + subCategoryId + '\'' +
                ", updateCourseCount='" + updateCourseCount + '\'' +
                ", updateFrequency='" + updateFrequency + '\'' +
                ", weeklyCycle='" + weeklyCycle + '\'' +
                ", view=" + view +
                ", isOpenClass='" + isOpenClass + '\'' +
                ", courseInfo='" + courseInfo + '\'' +
                ", mentorInfo='" + mentorInfo + '\'' +
                ", previewVideo='" + previewVideo + '\'' +
                ", isHave='" + isHave + '\'' +
                ", courseActivityList=" + courseActivityList +
                ", meCourseDisDataList=" + meCourseDisDataList +
                ", completeCount=" + completeCount +
                ", count=" + count +
                ", customerId='" + customerId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", rate='" + rate + '\'' +
                ", iscollect=" + iscollect +
                ", collectCount=" + collectCount +
                '}';
    }
}
