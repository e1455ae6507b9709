package org.pelrotor.learning.data.bussnis.courseSection;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.course.Course;

/**
 * Extra of the course section page ("courseSectionParams"): the section to open and the course it
 * belongs to.
 */
public class CourseSectionPageParams implements Parcelable {

    private String sectionId;
    private Course course;

    public CourseSectionPageParams(String sectionId, Course course) {
        this.sectionId = sectionId;
        this.course = course;
    }

    /**
     * Reads sectionId, then the course, as writeToParcel writes them.
     */
    protected CourseSectionPageParams(Parcel in) {
        sectionId = in.readString();
        course = in.readParcelable(Course.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseSectionPageParams> CREATOR = new Parcelable.Creator<CourseSectionPageParams>() {
        @Override
        public CourseSectionPageParams createFromParcel(Parcel source) {
            return new CourseSectionPageParams(source);
        }

        @Override
        public CourseSectionPageParams[] newArray(int size) {
            return new CourseSectionPageParams[size];
        }
    };

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionId);
        // A null course is written as a null marker and read back as null.
        dest.writeParcelable(course, flags);
    }

    @Override
    public String toString() {
        return "CourseSectionPageParams{" +
                "sectionId='" + sectionId + '\'' +
                ", course=" + course +
                '}';
    }
}
