/*
 * Carries a course-section comment to be published. It adds courseId and sectionId to the fields
 * PublicCommentRequest already holds, and it travels between Android components as a Parcelable.
 */
package org.pelrotor.learning.data.bussnis.comment.course;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentConstant;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;

/**
 * 课程小节发表评论请求<br/>
 * Published through the comment endpoint with courseId, sectionId and, for a reply, the comment id.
 */
public class CourseSectionPublicCommentRequest extends PublicCommentRequest {

    private String courseId;
    private String sectionId;

    public CourseSectionPublicCommentRequest() {
        // Set here because PublicCommentRequestFactory picks the page title from the comment type.
        setCommentType(CommentConstant.COMMENT_TYPE_COURSE_SECTION);
    }

    protected CourseSectionPublicCommentRequest(Parcel in) {
        // Superclass fields first, then courseId and sectionId, as writeToParcel writes them.
        super(in);
        courseId = in.readString();
        sectionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These two strings are written after the superclass fields, and the Parcel constructor
        // reads them back in the same order. A new field must be added at the same position in
        // both places, or every later value is read into the wrong field.
        dest.writeString(this.courseId);
        dest.writeString(this.sectionId);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object from a
     * parcel. newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<CourseSectionPublicCommentRequest> CREATOR = new Parcelable.Creator<CourseSectionPublicCommentRequest>() {
        @Override
        public CourseSectionPublicCommentRequest createFromParcel(Parcel source) {
            return new CourseSectionPublicCommentRequest(source);
        }

        @Override
        public CourseSectionPublicCommentRequest[] newArray(int size) {
            return new CourseSectionPublicCommentRequest[size];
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
        return "CourseSectionPublicCommentRequest{" +
                "courseId='" + courseId + '\'' +
                ", sectionId='" + sectionId + '\'' +
                '}';
    }
}
