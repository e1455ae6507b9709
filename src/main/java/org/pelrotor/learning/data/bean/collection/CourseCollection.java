/*
 * Holds one collected course entry on top of the Collection base type, with course and mentor
 * details that can pass between Android components as a Parcel. The protected Parcel constructor
 * and writeToParcel walk the fields in the same order, each starting with the parent class's part,
 * and CREATOR is what Android uses to rebuild instances. Most fields are plain strings, and the
 * open-class flag is also stored as a string and turned into a boolean only when read.
 */
package org.pelrotor.learning.data.bean.collection;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class CourseCollection extends Collection {

    private String area;
    private String mentorName;
    private String courseTotal;
    private String description;
    private String listIcon;
    private String courseName;
    private String position;
    private int complete;
    private String courseId;
    private String mentorId;
    private String status;

    /**
     * Raw flag text as received; no getter returns it, and isOpenClass() converts it on each call.
     */
    private String isOpenClass;

    /**
     * Calls super(in) first because writeToParcel writes the parent's data before this class's.
     * After that the reads follow the write order field by field, with complete as the only int,
     * so a new field must be added at the same position in both methods.
     */
    protected CourseCollection(Parcel in) {
        super(in);
        area = in.readString();
        mentorName = in.readString();
        courseTotal = in.readString();
        description = in.readString();
        listIcon = in.readString();
        courseName = in.readString();
        position = in.readString();
        complete = in.readInt();
        courseId = in.readString();
        mentorId = in.readString();
        status = in.readString();
        isOpenClass = in.readString();
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMentorName() {
        return mentorName;
    }

    public void setMentorName(String mentorName) {
        this.mentorName = mentorName;
    }

    public String getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(String courseTotal) {
        this.courseTotal = courseTotal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The cover accessors read and write the listIcon field, and there is no separate cover field,
     * so getCover() and the listIcon printed by toString are always the same value.
     */
    public String getCover() {
        return listIcon;
    }

    public void setCover(String cover) {
        this.listIcon = cover;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Runs the stored string through LTLogicUtils.isTrue on every call instead of caching a
     * boolean, so a later setIsOpenClass takes effect at once.
     */
    public boolean isOpenClass() {
        return LTLogicUtils.isTrue(isOpenClass);
    }

    public void setIsOpenClass(String isOpenClass) {
        this.isOpenClass = isOpenClass;
    }

    @Override
    public String toString() {
        return "CourseCollection{" +
                "area='" + area + '\'' +
                ", mentorName='" + mentorName + '\'' +
                ", courseTotal='" + courseTotal + '\'' +
                ", description='" + description + '\'' +
                ", listIcon='" + listIcon + '\'' +
                ", courseName='" + courseName + '\'' +
                ", position='" + position + '\'' +
                ", complete=" + complete +
                ", courseId='" + courseId + '\'' +
                ", mentorId='" + mentorId + '\'' +
                ", status='" + status + '\'' +
                ", isOpenClass='" + isOpenClass + '\'' +
                '}';
    }

    /**
     * Mirrors the Parcel constructor: the parent's data first, then the twelve fields in the order
     * they are read back. A mismatch would shift every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.area);
        dest.writeString(this.mentorName);
        dest.writeString(this.courseTotal);
        dest.writeString(this.description);
        dest.writeString(this.listIcon);
        dest.writeString(this.courseName);
        dest.writeString(this.position);
        dest.writeInt(this.complete);
        dest.writeString(this.courseId);
        dest.writeString(this.mentorId);
        dest.writeString(this.status);
        dest.writeString(this.isOpenClass);
    }

    /**
     * Android looks up this static field to rebuild instances through the protected constructor
     * and to allocate arrays of the requested size.
     */
    public static final Parcelable.Creator<CourseCollection> CREATOR = new Parcelable.Creator<CourseCollection>() {
        @Override
        public CourseCollection createFromParcel(Parcel source) {
            return new CourseCollection(source);
        }

        @Override
        public CourseCollection[] newArray(int size) {
            return new CourseCollection[size];
        }
    };
}
