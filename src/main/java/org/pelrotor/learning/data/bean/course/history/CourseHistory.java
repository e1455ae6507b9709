/*
 * A data holder for one course history entry: ids, a course name and a section name, two integer
 * counters, string flags, a rate string, and nested Course and Mentor objects. Besides getters and
 * setters it implements Android's Parcelable: writeToParcel flattens every field in a fixed order,
 * and the protected constructor, reached through CREATOR, reads them back in that same order. The
 * only declared constructor takes a Parcel, so the class has no no-argument constructor.
 */
package org.pelrotor.learning.data.bean.course.history;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.mentor.Mentor;

/**
 * 历史记录
 */

public class CourseHistory implements Parcelable{
    /**
     * sectionName sits apart from the other fields but still travels through the parcel, in the
     * second slot right after id.
     */
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    private String id;
    private int completeCount;
    private String isOpenClass;
    private int count;
    private Course course;
    private String courseId;
    private String courseName;
    private String customerId;
    private String isHave;
    private Mentor mentor;
    private String rate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public String getIsOpenClass() {
        return isOpenClass;
    }

    public void setIsOpenClass(String isOpenClass) {
        this.isOpenClass = isOpenClass;
    }

    public Mentor getMentor() {
        return mentor;
    }

    public void setMentor(Mentor mentor) {
        this.mentor = mentor;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        return "CourseHistory{" +
                "id='" + id + '\'' +
                ", completeCount=" + completeCount +
                ", count=" + count +
                ", course=" + course +
                ", courseId='" + courseId + '\'' +
                ", courseName='" + courseName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", isHave='" + isHave + '\'' +
                ", isOpenClass='" + isOpenClass + '\'' +
                ", mentor=" + mentor +
                ", rate='" + rate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this write order must match the read
        // order in the Parcel constructor exactly. Inserting or moving one write shifts every
        // later read onto the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.sectionName);
        dest.writeInt(this.completeCount);

        dest.writeInt(this.count);
        // writeParcelable records the object's class name before its data. A null course or mentor
        // is written as a null marker and reads back as null.
        dest.writeParcelable(this.course, flags);
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.customerId);
        dest.writeString(this.isHave);
        dest.writeString(this.isOpenClass);
        dest.writeParcelable(this.mentor, flags);
        dest.writeString(this.rate);
    }

    /**
     * Reads fields in the sequence writeToParcel wrote them: id, sectionName, completeCount,
     * count, course, courseId, courseName, customerId, isHave, isOpenClass, mentor, rate.
     */
    protected CourseHistory(Parcel in) {
        this.id = in.readString();
        this.sectionName=in.readString();
        this.completeCount = in.readInt();
        this.count = in.readInt();
        // The class loader of Course is passed so the class name stored in the parcel can be
        // resolved when the nested object is rebuilt.
        this.course = in.readParcelable(Course.class.getClassLoader());
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.customerId = in.readString();
        this.isHave = in.readString();
        this.isOpenClass = in.readString();
        this.mentor = in.readParcelable(Mentor.class.getClassLoader());
        this.rate = in.readString();
    }

    /**
     * Android looks this static field up by the name CREATOR to rebuild instances. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<CourseHistory> CREATOR = new Parcelable.Creator<CourseHistory>() {
        @Override
        public CourseHistory createFromParcel(Parcel source) {
            return new CourseHistory(source);
        }

        @Override
        public CourseHistory[] newArray(int size) {
            return new CourseHistory[size];
        }
    };
}
