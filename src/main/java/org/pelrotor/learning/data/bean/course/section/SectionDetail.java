/*
 * A data holder for one course section: identifiers, course and mentor names, descriptive text, a
 * plain video string with FHD, HD and MD variants, status and completion flags, timing strings and
 * an integer duration. Apart from getters and setters it implements Parcelable. writeToParcel
 * writes 21 strings and one int in a fixed order, and the protected Parcel constructor, called
 * from CREATOR, reads them back in that order. Nearly every value is kept as a string, so any
 * numeric or boolean meaning is decided by the code that reads it.
 */
package org.pelrotor.learning.data.bean.course.section;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionDetail implements Parcelable {
    /**
     * This is the only declared constructor; it is protected and takes a Parcel, so code outside
     * the package and subclasses gets instances through CREATOR. Each read must line up with the
     * write at the same position in writeToParcel, because a Parcel holds values in sequence
     * without names.
     */
    protected SectionDetail(Parcel in) {
        this.id = in.readString();
        this.courseName = in.readString();
        this.inWeeks = in.readString();
        this.isOpenClass = in.readString();
        this.mentorId = in.readString();
        this.mentorName = in.readString();
        this.sectionInfo = in.readString();
        this.sectionName = in.readString();
        this.sectionVideo = in.readString();
        this.status = in.readString();
        this.isComplete = in.readString();
        this.sectionVideoFHD = in.readString();
        this.sectionVideoHD = in.readString();
        this.sectionVideoMD = in.readString();
        this.courseId = in.readString();
        this.createTime = in.readString();
        this.sectionClasshour = in.readString();
        this.sort = in.readString();
        // duration is the single int in the sequence, at position 19 of 22. This readInt must pair
        // with writeInt in writeToParcel; reading it as a string or moving it would misalign every
        // field after it.
        this.duration = in.readInt();
        this.auditionStatus = in.readString();
        // cutoffTime and cutoffUpdateTime fill the last two slots. A field appended after them
        // leaves earlier positions unchanged, but the reader and the writer must be edited
        // together.
        this.cutoffTime = in.readString();
        this.cutoffUpdateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads: eighteen strings, then duration
        // as an int, then auditionStatus, cutoffTime and cutoffUpdateTime. Null strings are
        // accepted, since writeString records a null marker and readString returns null for it.
        dest.writeString(this.id);
        dest.writeString(this.courseName);
        dest.writeString(this.inWeeks);
        dest.writeString(this.isOpenClass);
        dest.writeString(this.mentorId);
        dest.writeString(this.mentorName);
        dest.writeString(this.sectionInfo);
        dest.writeString(this.sectionName);
        dest.writeString(this.sectionVideo);
        dest.writeString(this.status);
        dest.writeString(this.isComplete);
        dest.writeString(this.sectionVideoFHD);
        dest.writeString(this.sectionVideoHD);
        dest.writeString(this.sectionVideoMD);
        dest.writeString(this.courseId);
        dest.writeString(this.createTime);
        dest.writeString(this.sectionClasshour);
        dest.writeString(this.sort);
        dest.writeInt(this.duration);
        dest.writeString(this.auditionStatus);
        dest.writeString(this.cutoffTime);
        dest.writeString(this.cutoffUpdateTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 since none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by its name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<SectionDetail> CREATOR = new Creator<SectionDetail>() {
        @Override
        public SectionDetail createFromParcel(Parcel source) {
            return new SectionDetail(source);
        }

        @Override
        public SectionDetail[] newArray(int size) {
            return new SectionDetail[size];
        }
    };

    /**
     * cutoffTime and cutoffUpdateTime are plain strings; nothing here parses or checks their
     * format.
     */
    public String getCutoffTime() {
        return cutoffTime;
    }

    public void setCutoffTime(String cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    public String getCutoffUpdateTime() {
        return cutoffUpdateTime;
    }

    public void setCutoffUpdateTime(String cutoffUpdateTime) {
        this.cutoffUpdateTime = cutoffUpdateTime;
    }

    private String id;
    private String courseName;
    private String inWeeks;
    private String isOpenClass;
    private String mentorId;
    private String mentorName;
    private String sectionInfo;
    private String sectionName;
    private String sectionVideo;
    private String status;
    private String isComplete;
    private String sectionVideoFHD;
    private String sectionVideoHD;
    private String sectionVideoMD;
    private String courseId;
    private String createTime;
    private String sectionClasshour;
    private String sort;
    /**
     * Unlike the other fields, duration is a primitive int, so an instance that was never given a
     * value reports 0 rather than null.
     */
    private int duration;
    private String auditionStatus;
    private String cutoffTime;
    private String cutoffUpdateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getInWeeks() {
        return inWeeks;
    }

    public void setInWeeks(String inWeeks) {
        this.inWeeks = inWeeks;
    }

    public String getIsOpenClass() {
        return isOpenClass;
    }

    public void setIsOpenClass(String isOpenClass) {
        this.isOpenClass = isOpenClass;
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

    public void setMentorName(String mentorName) {
        this.mentorName = mentorName;
    }

    public String getSectionInfo() {
        return sectionInfo;
    }

    public void setSectionInfo(String sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionVideo() {
        return sectionVideo;
    }

    public void setSectionVideo(String sectionVideo) {
        this.sectionVideo = sectionVideo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * The FHD, HD and MD variants are independent fields. Nothing here falls back from one to
     * another, or to sectionVideo, when one is null.
     */
    public String getSectionVideoFHD() {
        return sectionVideoFHD;
    }

    public void setSectionVideoFHD(String sectionVideoFHD) {
        this.sectionVideoFHD = sectionVideoFHD;
    }

    public String getSectionVideoHD() {
        return sectionVideoHD;
    }

    public void setSectionVideoHD(String sectionVideoHD) {
        this.sectionVideoHD = sectionVideoHD;
    }

    public String getSectionVideoMD() {
        return sectionVideoMD;
    }

    public void setSectionVideoMD(String sectionVideoMD) {
        this.sectionVideoMD = sectionVideoMD;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSectionClasshour() {
        return sectionClasshour;
    }

    public void setSectionClasshour(String sectionClasshour) {
        this.sectionClasshour = sectionClasshour;
    }

    /**
     * sort is a string, so comparing two values with String.compareTo orders them by characters:
     * "10" comes before "9", not after it.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAuditionStatus() {
        return auditionStatus;
    }

    public void setAuditionStatus(String auditionStatus) {
        this.auditionStatus = auditionStatus;
    }

    @Override
    public String toString() {
        // Builds a debugging string with string fields wrapped in single quotes and duration left
        // unquoted. A null field prints with the quotes kept, for example id='null'.
        return "SectionDetail{" +
                "id='" + id + '\'' +
                ", courseName='" + courseName + '\'' +
                ", inWeeks='" + inWeeks + '\'' +
                ", isOpenClass='" + isOpenClass + '\'' +
                ", mentorId='" + mentorId + '\'' +
                ", mentorName='" + mentorName + '\'' +
                ", sectionInfo='" + sectionInfo + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", sectionVideo='" + sectionVideo + '\'' +
                ", status='" + status + '\'' +
                ", isComplete='" + isComplete + '\'' +
                ", sectionVideoFHD='" + sectionVideoFHD + '\'' +
                ", sectionVideoHD='" + sectionVideoHD + '\'' +
                ", sectionVideoMD='" + sectionVideoMD + '\'' +
                ", courseId='" + courseId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", sectionClasshour='" + sectionClasshour + '\'' +
                ", sort='" + sort + '\'' +
                ", duration=" + duration +
                ", auditionStatus='" + auditionStatus + '\'' +
                '}';
    }
}
