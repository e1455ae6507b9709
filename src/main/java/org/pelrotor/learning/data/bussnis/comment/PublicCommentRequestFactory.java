package org.pelrotor.learning.data.bussnis.comment;

import android.content.Context;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bussnis.comment.course.CourseSectionPublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.funnyArt.FunnyArtPublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.live.LivePublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.news.NewsPublicCommentRequest;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

/**
 * 发表评论请求工厂<br/>
 */

public class PublicCommentRequestFactory {
    private static PublicCommentRequestFactory mInstance;

    private PublicCommentRequestFactory() {
        super();
    }

    /**
     * The single instance is created lazily on first call and then reused.
     */
    public static PublicCommentRequestFactory getInstance() {
        if (mInstance == null) {
            synchronized (PublicCommentRequestFactory.class) {
                if (mInstance == null) {
                    mInstance = new PublicCommentRequestFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建： 课程小节发表评论请求<br/>
     * @param context context（必填） 用于字符串获取
     * @param courseId 课程 Id（必填）
     * @param sectionId 课程小节 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @return 课程小节发表评论请求 object
     */
    public CourseSectionPublicCommentRequest createCourseSectionPublicCommentRequest(Context context, String courseId, String sectionId,
                                                                  @CommentConstant.PublishCommentType int publishCommentType) {
        // Fills the reply fields with empty strings. Passing PUBLISH_REPLY_COMMENT here gives a
        // reply title built from an empty nickname, so replies should use the full overload.
        return createCourseSectionPublicCommentRequest(context, courseId, sectionId, publishCommentType, "", "", "");
    }

    /**
     * 创建： 课程小节发表评论请求<br/>
     * @param context context（必填）
     * @param courseId 课程 Id（必填）
     * @param sectionId 课程小节 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @param replyTo 评论内容（评论类型为回复评论时必填）
     * @param commentId 评论 Id（评论类型为回复评论时必填）
     * @param replyNickName 评论人昵称（评论类型为回复评论时必填）
     * @return 课程小节发表评论请求 object
     */
    public CourseSectionPublicCommentRequest createCourseSectionPublicCommentRequest(Context context, String courseId, String sectionId,
                                                                  @CommentConstant.PublishCommentType int publishCommentType,
                                                                  String replyTo, String commentId, String replyNickName) {
        CourseSectionPublicCommentRequest courseSectionPublicCommentRequest = new CourseSectionPublicCommentRequest();
        courseSectionPublicCommentRequest.setCourseId(courseId);
        courseSectionPublicCommentRequest.setSectionId(sectionId);

        // The title depends on commentType, so the request must already report its comment type
        // when this helper runs.
        setPublicCommentRequest(context, courseSectionPublicCommentRequest, publishCommentType, replyTo, commentId, replyNickName, "章节讨论发表");

        return courseSectionPublicCommentRequest;
    }

    /**
     * 创建： 玩艺录发表评论请求<br/>
     * @param context context（必填）
     * @param funnyArtId 玩艺录 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @return 玩艺录发表评论请求 object
     */
    public FunnyArtPublicCommentRequest createFunnyArtPublicCommentRequest(Context context, String funnyArtId,
                                                         @CommentConstant.PublishCommentType int publishCommentType) {

        // Fills the reply fields with empty strings; replies need the full overload.
        return createFunnyArtPublicCommentRequest(context, funnyArtId, publishCommentType, "","", "");
    }

    /**
     * 创建： 玩艺录发表评论请求<br/>
     * @param context context（必填）
     * @param funnyArtId 玩艺录 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @param replyTo 评论内容（评论类型为回复评论时必填）
     * @param commentId 评论 Id（评论类型为回复评论时必填）
     * @param replyNickName 评论人昵称（评论类型为回复评论时必填）
     * @return 玩艺录发表评论请求 object
     */
    public FunnyArtPublicCommentRequest createFunnyArtPublicCommentRequest(Context context, String funnyArtId,
                                                         @CommentConstant.PublishCommentType int publishCommentType,
                                                         String replyTo, String commentId, String replyNickName) {
        FunnyArtPublicCommentRequest funnyArtPublicCommentRequest = new FunnyArtPublicCommentRequest();
        funnyArtPublicCommentRequest.setFunnyArtId(funnyArtId);

        setPublicCommentRequest(context, funnyArtPublicCommentRequest, publishCommentType, replyTo, commentId, replyNickName, "玩艺录评论发表");

        return funnyArtPublicCommentRequest;
    }

    /**
     * 创建： 直播发表评论请求<br/>
     * @param context context（必填）
     * @param liveId 直播 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @return 直播发表评论请求 object
     */
    public LivePublicCommentRequest createLivePublicCommentRequest(Context context, String liveId,
                                                 @CommentConstant.PublishCommentType int publishCommentType) {
        // Fills the reply fields with empty strings; replies need the full overload.
        return createLivePublicCommentRequest(context, liveId, publishCommentType, "", "", "");
    }

    /**
     * 创建： 直播发表评论请求<br/>
     * @param context context（必填）
     * @param liveId 直播 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @param replyTo 评论内容（评论类型为回复评论时必填）
     * @param commentId 评论 Id（评论类型为回复评论时必填）
     * @param replyNickName 评论人昵称（评论类型为回复评论时必填）
     * @return 直播发表评论请求 object
     */
    public LivePublicCommentRequest createLivePublicCommentRequest(Context context, String liveId,
                                                 @CommentConstant.PublishCommentType int publishCommentType,
                                                 String replyTo, String commentId, String replyNickName) {
        LivePublicCommentRequest livePublicCommentRequest = new LivePublicCommentRequest();
        livePublicCommentRequest.setLiveId(liveId);

        setPublicCommentRequest(context, livePublicCommentRequest, publishCommentType, replyTo, commentId, replyNickName, "直播评论发表");

        return livePublicCommentRequest;
    }

    /**
     * 创建： 资讯发表评论请求<br/>
     * @param context context（必填）
     * @param newsId 资讯 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @return 资讯发表评论请求 object
     */
    public NewsPublicCommentRequest createNewsPublicCommentRequest(Context context, String newsId,
                                                 @CommentConstant.PublishCommentType int publishCommentType) {
        // Fills the reply fields with empty strings; replies need the full overload.
        return createNewsPublicCommentRequest(context, newsId, publishCommentType, "", "", "");
    }

    /**
     * 创建： 资讯发表评论请求<br/>
     * @param context context（必填）
     * @param newsId 资讯 Id（必填）
     * @param publishCommentType 发布评论类型：（必填） 枚举值： {@link CommentConstant.PublishCommentType}
     * @param replyTo 评论内容（评论类型为回复评论时必填）
     * @param commentId 评论 Id（评论类型为回复评论时必填）
     * @param replyNickName 评论人昵称（评论类型为回复评论时必填）
     * @return 资讯发表评论请求 object
     */
    public NewsPublicCommentRequest createNewsPublicCommentRequest(Context context, String newsId,
                                                 @CommentConstant.PublishCommentType int publishCommentType,
                                                 String replyTo, String commentId, String replyNickName) {
        NewsPublicCommentRequest newsPublicCommentRequest = new NewsPublicCommentRequest();
        newsPublicCommentRequest.setNewsId(newsId);

        setPublicCommentRequest(context, newsPublicCommentRequest, publishCommentType, replyTo, commentId, replyNickName, "资讯评论发表");

        return newsPublicCommentRequest;
    }

    /**
     * Fills the shared fields and the title in place, and returns the same instance it was given.
     * Every caller ignores the return value and returns its own reference.
     */
    private PublicCommentRequest setPublicCommentRequest(Context context, PublicCommentRequest publicCommentRequest, @CommentConstant.PublishCommentType int publishCommentType,  String replyTo, String commentId, String replyNickName, String uMengPageStatisticsTitle) {
        publicCommentRequest.setPublishCommentType(publishCommentType);
        publicCommentRequest.setReplyTo(replyTo);
        publicCommentRequest.setCommentId(commentId);
        publicCommentRequest.setReplyNickName(replyNickName);

        String title;
        // A reply title is built from the reply nickname and ignores commentType. For example, a
        // reply on a course section still gets the reply title, not the discussion title.
        if (publishCommentType == CommentConstant.PUBLISH_REPLY_COMMENT) {
            title = context.getString(R.string.format_publish_reply_comment, LTLogicUtils.getUserNickname(replyNickName));
        } else { // 发表新评论
            // Switching on a String throws NullPointerException when it is null, so
            // getCommentType() must be non-null for new comments.
            switch (publicCommentRequest.getCommentType()) {
                // Only course sections get the discussion title; news, funny-art and live comments
                // all get the generic publish-comment title.
                case CommentConstant.COMMENT_TYPE_COURSE_SECTION:
                    title = context.getString(R.string.text_publish_discuss);
                    break;

                default:
                    title = context.getString(R.string.text_publish_comment);
                    break;
            }
        }
        publicCommentRequest.setTitle(title);
        // The statistics title is fixed by each creator and does not depend on whether the request
        // is a reply.
        publicCommentRequest.setuMengPageStatisticsTitle(uMengPageStatisticsTitle);

        return publicCommentRequest;
    }
}
