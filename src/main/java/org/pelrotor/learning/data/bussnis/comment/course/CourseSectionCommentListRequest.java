package org.pelrotor.learning.data.bussnis.comment.course;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentConstant;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;

/**
 * 课程小节评论列表请求信息<br/>
 * The list is loaded from comment/course with courseId and sectionId.
 */
public class CourseSectionCommentListRequest extends CommentListRequest {

    private String courseId;
    private String sectionId;

    public CourseSectionCommentListRequest() {
        // The comment type is fixed at construction, so every instance asks for course-section
        // comments without the caller setting it.
        setCommentType(CommentConstant.COMMENT_TYPE_COURSE_SECTION);
    }

    protected CourseSectionCommentListRequest(Parcel in) {
        // Superclass fields first, then courseId and sectionId, as writeToParcel writes them.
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

    public static final Parcelable.Creator<CourseSectionCommentListRequest> CREATOR = new Parcelable
            .Creator<CourseSectionCommentListRequest>() {
        @Override
        public CourseSectionCommentListRequest createFromParcel(Parcel source) {
            return new CourseSectionCommentListRequest(source);
        }

        @Override
        public CourseSectionCommentListRequest[] newArray(int size) {
            return new CourseSectionCommentListRequest[size];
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
        return "CourseSectionCommentListRequest{" +
                "courseId='" + courseId + '\'' +
                ", sectionId='" + sectionId + '\'' +
                '}';
    }
}
