/*
 * Builds comment list requests for four kinds of content. Each create method makes the matching
 * subclass, sets its content id, then calls settingCommentListRequest to fill the shared title,
 * publish flag and statistics title. The factory keeps no state besides its single instance,
 * reached through getInstance. Only the course-section method replaces the shared title
 * afterwards, so its setTitle call has to stay after the shared step.
 */
package org.pelrotor.learning.data.bussnis.comment;

import android.content.Context;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.bussnis.comment.course.CourseSectionCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.funnyArt.FunnyArtCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.live.LiveCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.news.NewsCommentListRequest;

/**
 * 评论列表请求信息工厂<br/>
 */

public class CommentListRequestFactory {
    /**
     * Created on the first getInstance call and then kept in this static field.
     */
    private static CommentListRequestFactory mInstance;

    private CommentListRequestFactory() {
        super();
    }

    public static CommentListRequestFactory getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made while
        // holding the lock, stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (CommentListRequestFactory.class) {
                if (mInstance == null) {
                    mInstance = new CommentListRequestFactory();
                }
            }
        }
        return mInstance;
    }


    /**
     * 创建课程小节评论列表请求信息<br/>
     * @param courseId 课程 Id
     * @param sectionId 课程小节 Id
     * @return 课程小节评论列表请求信息 Object
     */
    public CourseSectionCommentListRequest createCourseSectionCommentListRequest(Context context, String courseId, String sectionId) {
        CourseSectionCommentListRequest courseSectionCommentListRequest = new CourseSectionCommentListRequest();
        courseSectionCommentListRequest.setCourseId(courseId);
        courseSectionCommentListRequest.setSectionId(sectionId);
        
        // Course-section lists always allow publishing. The shared step also sets the comment-area
        // title, which the next line replaces.
        settingCommentListRequest(context, courseSectionCommentListRequest, "章节讨论列表", true);
        // Swaps in R.string.taolun for the shared comment-area title; if this moved above the
        // shared call, that step would overwrite it.
        courseSectionCommentListRequest.setTitle(context.getString(R.string.taolun));
       
        return courseSectionCommentListRequest;
    }

    
    /**
     * 创建玩艺录评论列表请求信息<br/>
     * @param funnyArtId 玩艺录文章 Id
     * @return 玩艺录评论列表请求信息 Object
     */
    @SuppressWarnings("unused")
	public CommentListRequest createFunnyArtCommentListRequest(Context context, String funnyArtId) {
        FunnyArtCommentListRequest funnyArtCommentListRequest = new FunnyArtCommentListRequest();
        funnyArtCommentListRequest.setFunnyArtId(funnyArtId);
        
        // Funny-art lists always allow publishing, as live lists do below; the statistics title is
        // a fixed label for each kind.
        settingCommentListRequest(context, funnyArtCommentListRequest, "玩艺录评论列表", true);
        
        return funnyArtCommentListRequest;
    }

    /**
     * 创建直播评论列表请求信息<br/>
     * @param liveId 直播 Id
     * @return 直播评论列表请求信息 Object
     */
    @SuppressWarnings("unused")
	public CommentListRequest createLiveCommentListRequest(Context context, String liveId) {
    	
        LiveCommentListRequest liveCommentListRequest = new LiveCommentListRequest();
        liveCommentListRequest.setLiveId(liveId);
        
        settingCommentListRequest(context, liveCommentListRequest, "直播评论列表", true);

        return liveCommentListRequest;
    }

    /**
     * 创建资讯评论列表请求信息<br/>
     * @param newsId 资讯 Id
     * @return 资讯评论列表请求信息 Object
     */
    @SuppressWarnings("unused")
	public CommentListRequest createNewsCommentListRequest(Context context, String newsId, boolean isCanPublishComment) {
        NewsCommentListRequest newsCommentListRequest = new NewsCommentListRequest();
        newsCommentListRequest.setNewsId(newsId);
        
        // News is the only kind whose publish flag comes from the caller rather than being fixed
        // to true.
        settingCommentListRequest(context, newsCommentListRequest, "资讯评论列表", isCanPublishComment);
        
        return newsCommentListRequest;
    }
    
    /**
     * Sets the fields every kind shares. The title is always the comment-area string, so a caller
     * wanting another title must set it after this call.
     */
    private void settingCommentListRequest(Context context, CommentListRequest commentListRequest, String uMengPageStatisticsTitle, boolean isCanPublishComment) {
    	commentListRequest.setTitle(context.getString(R.string.text_comment_area));
    	commentListRequest.setCanPublishComment(isCanPublishComment);
    	commentListRequest.setuMengPageStatisticsTitle(uMengPageStatisticsTitle);
    }
}
