/*
 * Extends Comment with the course and section ids, which go into the parcel after the nine base
 * strings. Its only constructor takes a Parcel, so Java gives this class no no-argument
 * constructor. Both the constructor and writeToParcel call super first, which keeps the base block
 * at the front.
 */
package org.pelrotor.learning.data.bean.comment.course;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.comment.Comment;

/**
 * Discussion comment on a course section. courseId and sectionId follow Comment's data in the
 * parcel.
 */
public class CourseSectionComment extends Comment {

    private String courseId;
    private String sectionId;

    /**
     * Reads after super in the order writeToParcel writes: courseId, then sectionId.
     */
    protected CourseSectionComment(Parcel in) {
        super(in);
        courseId = in.readString();
        sectionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.courseId);
        dest.writeString(this.sectionId);
    }

    /**
     * Shadows Comment.CREATOR. writeParcelable records the concrete class, so reading by class
     * finds this creator and the two ids are read as well.
     */
    public static final Parcelable.Creator<CourseSectionComment> CREATOR = new Parcelable.Creator<CourseSectionComment>() {
        @Override
        public CourseSectionComment createFromParcel(Parcel source) {
            return new CourseSectionComment(source);
        }

        @Override
        public CourseSectionComment[] newArray(int size) {
            return new CourseSectionComment[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public String toString() {
        // Lists only the two ids and none of the inherited comment fields.
        return "CourseSectionComment{" +
                "courseId='" + courseId + '\'' +
                ", sectionId='" + sectionId + '\'' +
                '}';
    }
}
