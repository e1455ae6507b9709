/*
 * Carries seven lists of courses, mentors, news, live items and funny art. Gson fills them from
 * the JSON keys named in SerializedName, and Android components pass them along as a Parcelable.
 * The Parcel constructor and writeToParcel must handle the seven lists in the same order, because
 * a Parcel is read back by position.
 */
package org.pelrotor.learning.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public class HomeData implements Parcelable {

    /**
     * The three course lists share the Course type and differ only by JSON key: newCourse,
     * qualityCourse and openCourse.
     */
    @SerializedName("newCourse")
    private List<Course> newCourseList;
    @SerializedName("qualityCourse")
    private List<Course> qualityCourseList;
    @SerializedName("openCourse")
    private List<Course> openCourseList;
    @SerializedName("mentor")
    private List<Mentor> mentorList;
    /**
     * News items are typed NewsDetails and live items LiveDetails. The Parcel constructor reads
     * both through their own CREATOR fields.
     */
    @SerializedName("news")
    private List<NewsDetails> newsList;
    @SerializedName("live")
    private List<LiveDetails> liveList;
    @SerializedName("funny")
    private List<FunnyArt> funnyArtList;

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would hand one
     * list's data to another field. A list written as null comes back as null.
     */
    protected HomeData(Parcel in) {
        newCourseList = in.createTypedArrayList(Course.CREATOR);
        qualityCourseList = in.createTypedArrayList(Course.CREATOR);
        openCourseList = in.createTypedArrayList(Course.CREATOR);
        mentorList = in.createTypedArrayList(Mentor.CREATOR);
        newsList = in.createTypedArrayList(NewsDetails.CREATOR);
        liveList = in.createTypedArrayList(LiveDetails.CREATOR);
        funnyArtList = in.createTypedArrayList(FunnyArt.CREATOR);
    }

    /**
     * Android uses this to rebuild HomeData from a Parcel, and newArray to make typed arrays of
     * it.
     */
    public static final Creator<HomeData> CREATOR = new Creator<HomeData>() {
        @Override
        public HomeData createFromParcel(Parcel in) {
            return new HomeData(in);
        }

        @Override
        public HomeData[] newArray(int size) {
            return new HomeData[size];
        }
    };

    public List<Course> getNewCourseList() {
        return newCourseList;
    }

    public void setNewCourseList(List<Course> newCourseList) {
        this.newCourseList = newCourseList;
    }

    public List<Course> getQualityCourseList() {
        return qualityCourseList;
    }

    public void setQualityCourseList(List<Course> qualityCourseList) {
        this.qualityCourseList = qualityCourseList;
    }

    public List<Course> getOpenCourseList() {
        return openCourseList;
    }

    public void setOpenCourseList(List<Course> openCourseList) {
        this.openCourseList = openCourseList;
    }

    public List<Mentor> getMentorList() {
        return mentorList;
    }

    public void setMentorList(List<Mentor> mentorList) {
        this.mentorList = mentorList;
    }

    public List<NewsDetails> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsDetails> newsList) {
        this.newsList = newsList;
    }

    public List<LiveDetails> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveDetails> liveList) {
        this.liveList = liveList;
    }

    public List<FunnyArt> getFunnyArtList() {
        return funnyArtList;
    }

    public void setFunnyArtList(List<FunnyArt> funnyArtList) {
        this.funnyArtList = funnyArtList;
    }

    /**
     * The list contents come from each element's own toString.
     */
    @Override
    public String toString() {
        return "HomeData{" +
                "newCourseList=" + newCourseList +
                ", qualityCourseList=" + qualityCourseList +
                ", openCourseList=" + openCourseList +
                ", mentorList=" + mentorList +
                ", newsList=" + newsList +
                ", liveList=" + liveList +
                ", funnyArtList=" + funnyArtList +
                '}';
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeTypedList stores the list size, or -1 for null, then writes each element through
     * its own writeToParcel. So every element type must be Parcelable with a matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(newCourseList);
        dest.writeTypedList(qualityCourseList);
        dest.writeTypedList(openCourseList);
        dest.writeTypedList(mentorList);
        dest.writeTypedList(newsList);
        dest.writeTypedList(liveList);
        dest.writeTypedList(funnyArtList);
    }

}
