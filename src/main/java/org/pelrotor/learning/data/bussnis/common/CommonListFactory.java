/*
 * Wraps plain data lists into CommonList objects that pair each list with a title and a type tag
 * from ListConstant, through one process-wide instance. Each public method picks the tag that fits
 * its element type and hands off to a single private generic builder, so the only difference
 * between them is the constant passed. Callers get the instance from getInstance before building
 * lists.
 */
package org.pelrotor.learning.data.bussnis.common;

import android.content.Context;

import java.util.List;

import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bean.course.CourseMaterial;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public class CommonListFactory {

    /**
     * Created lazily on the first getInstance call and then kept for the life of the class.
     */
    private static CommonListFactory mInstance;

    /**
     * This holds the context from whichever caller first created the instance.
     */
    private Context context;

    private CommonListFactory(Context context) {

        this.context = context;
    }

    /**
     * Builds the instance once and returns it; the context argument only matters on that first
     * call, and later calls return the existing object whatever context they pass.
     */
    public static CommonListFactory getInstance(Context context) {

        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each building an instance.
        if (mInstance == null) {
            synchronized (CommonListFactory.class) {
                if (mInstance == null) {
                    mInstance = new CommonListFactory(context);
                }
            }
        }

        return mInstance;
    }


    /**
     * Every public builder below calls getCommonList with a fixed tag, so the tag decides how the
     * resulting list is treated, not the element type alone.
     */
    public CommonList<FunnyArt> getFunnyArtCommonList(List<FunnyArt> funnyArts, String title) {
        return getCommonList(funnyArts, ListConstant.LIST_TYPE_FUNNY_ART, title);
    }

    public CommonList<NewsDetails> getCommunityCommonList(List<NewsDetails> newsDetails, String title) {
        return getCommonList(newsDetails, ListConstant.LIST_TYPE_COMMUNITY, title);
    }

    public CommonList<LiveDetails> getLiveCommonList(List<LiveDetails> liveDataList, String title) {
        return getCommonList(liveDataList, ListConstant.LIST_TYPE_LIVE, title);
    }

    public CommonList<BannerData> getBannerDataCommonList(List<BannerData> bannerDataList, String title) {
        return getCommonList(bannerDataList, ListConstant.LIST_TYPE_BANNER, title);
    }

    public CommonList<CourseCategory> getCourseCategoryCommonList(List<CourseCategory> courseCategories, String title) {
        return getCommonList(courseCategories, ListConstant.LIST_TYPE_COURSE_CATEGORY, title);
    }

    /**
     * The four Course builders take the same element type. They differ only in their tag (public,
     * new, excellent or plain course), so picking the wrong method silently mislabels the list.
     */
    public CommonList<Course> getOpenCourseCommonList(List<Course> homeDatas, String title) {
        return getCommonList(homeDatas, ListConstant.LIST_TYPE_PUBLIC_COURSE, title);
    }


    public CommonList<Course> getNewCourseCommonList(List<Course> homeDatas, String title) {
        return getCommonList(homeDatas, ListConstant.LIST_TYPE_NEW_COURSE, title);
    }

    public CommonList<Course> getProductsCourseCommonList(List<Course> homeDatas, String title) {
        return getCommonList(homeDatas, ListConstant.LIST_TYPE_EXCELLENT_COURSE, title);
    }

    public CommonList<Course> getCourseCommonList(List<Course> courseList, String title) {
        return getCommonList(courseList, ListConstant.LIST_TYPE_COURSE, title);
    }

    public CommonList<Mentor> getMentorCommonList(List<Mentor> mentor, String title) {
        return getCommonList(mentor, ListConstant.LIST_TYPE_MENTOR, title);
    }

    /**
     * The news, live, course-section and funny-art comment builders all use LIST_TYPE_COMMENT. The
     * resulting lists share one tag and are told apart only by their element type.
     */
    public CommonList<NewsComment> getNewsCommentCommonList(List<NewsComment> commentList, String title) {
        return getCommonList(commentList, ListConstant.LIST_TYPE_COMMENT, title);
    }

    public CommonList<LiveComment> getLiveCommentCommonList(List<LiveComment> commentList, String title) {
        return getCommonList(commentList, ListConstant.LIST_TYPE_COMMENT, title);
    }

    public CommonList<CourseSectionComment> getCourseSectionCommentCommonList(List<CourseSectionComment>
                                                                                      commentList, String title) {
        return getCommonList(commentList, ListConstant.LIST_TYPE_COMMENT, title);
    }

    public CommonList<FunnyArtComment> getFunnyArtCommentCommonList(List<FunnyArtComment>
                                                                            commentList, String title) {
        return getCommonList(commentList, ListConstant.LIST_TYPE_COMMENT, title);
    }

    public CommonList<CourseMaterial> getCourseMaterialCommonList(List<CourseMaterial> materialList, String title) {
        return getCommonList(materialList, ListConstant.LIST_TYPE_COURSE_MATERIAL, title);
    }

    private <T> CommonList<T> getCommonList(List<T> dataList, @ListConstant.ListType String type, String title) {

        return new CommonList<>(dataList, type, title);

    }
}
