/*
 * Names the comment kinds as strings and the two ways of publishing a comment as ints. Each set is
 * grouped under a lint annotation that the request classes put on their fields.
 */
package org.pelrotor.learning.data.bussnis.comment;

import android.support.annotation.IntDef;
import android.support.annotation.StringDef;

/**
 * 评论常量接口<br/>
 */

public interface CommentConstant {
    /**
     * Lists all four comment kinds; a kind added below must also be added here for the annotation
     * to accept it.
     */
    @StringDef({COMMENT_TYPE_COURSE_SECTION, COMMENT_TYPE_NEWS, COMMENT_TYPE_FUNNY_ART, COMMENT_TYPE_LIVE})
    @interface CommentType {}

    @IntDef({PUBLISH_NEW_COMMENT, PUBLISH_REPLY_COMMENT})
    @interface PublishCommentType { }

    /** 课程小节评论 */
    @CommentType
    String COMMENT_TYPE_COURSE_SECTION = "courseSectionComment";
    /** 资讯评论 */
    @CommentType
    String COMMENT_TYPE_NEWS = "newsComment";
    /** 玩艺录评论 */
    @CommentType
    String COMMENT_TYPE_FUNNY_ART = "funnyArtComment";
    /** 直播评论 */
    @CommentType
    String COMMENT_TYPE_LIVE = "liveComment";

    /**
     * 0 marks a new comment and 1 a reply. An unset PublicCommentRequest type defaults to 0, so it
     * counts as new.
     */
    int PUBLISH_NEW_COMMENT = 0;
    int PUBLISH_REPLY_COMMENT = 1;

}
